#!/usr/bin/env bash
# Lays out the sources that the build compiles: every file under SRC less the paths listed in
# LIST (one a line: a file, a folder ending in /, or a pattern with *; # starts a comment).
# Usage: select-sources.sh SRC LIST DEST
set -euo pipefail
src=$1 list=$2 dest=$3
files=() dirs=() globs=()
if [ -f "$list" ]; then
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}; line=${line#"${line%%[![:space:]]*}"}
    [ -n "$line" ] || continue
    case "$line" in
      *'*'*) globs+=("$line") ;;
      */) dirs+=("$line") ;;
      *) files+=("$line") ;;
    esac
  done < "$list"
fi
declare -A skip=()
for f in "${files[@]}"; do skip[$f]=1; done
rm -rf "$dest"; mkdir -p "$dest"
cd "$src"
kept=0
while IFS= read -r -d '' f; do
  f=${f#./}
  [ -z "${skip[$f]:-}" ] || continue
  out=
  for d in "${dirs[@]}"; do [[ $f == "$d"* ]] && { out=1; break; }; done
  [ -z "$out" ] || continue
  for g in "${globs[@]}"; do [[ $f == $g ]] && { out=1; break; }; done
  [ -z "$out" ] || continue
  mkdir -p "$dest/$(dirname "$f")"
  ln "$f" "$dest/$f" 2>/dev/null || cp "$f" "$dest/$f"
  kept=$((kept + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "select-sources: $kept files into $dest"
