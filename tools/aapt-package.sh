#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved and runs Debian's aapt (v1) over the app's res/ and theirs:
# it writes R.java for the app and every library package, and resources.ap_ for Robolectric.
# Usage: aapt-package.sh AARS_TXT LOCAL_REPO MANIFEST RES ASSETS OUT [OWN_PACKAGES]
# OWN_PACKAGES: colon-separated packages of the project's own code that also get an R from RES.
set -euo pipefail
aars_txt=$1 repo=$2 manifest=$3 res=$4 assets=$5 out=$6 own=${7:-}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework is missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$out/aars"
repo=$(cd "$repo" && pwd)

IFS=: read -r -a aars <<< "$(cat "$aars_txt")"
res_dirs=() packages=()
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#"$repo"/}; dir="$out/aars/${rel%.aar}"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    # aapt v1 knows neither <id name=".."/> in a values file nor a format on a re-declared android: attr
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr [^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
      # nor a layout's forward reference to an id that a later view declares
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.unpacked"
  fi
  # the old support libraries only lend classes to ARouter; their res would clash with AndroidX
  case "$rel" in com/android/support/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# attr/lStar (API 31) is missing from the API 29 framework-res.apk: a tiny extra include declares it
ext="$out/framework-ext"
if [ ! -f "$ext/framework-ext.apk" ]; then
  mkdir -p "$ext/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$ext/AndroidManifest.xml"
  cat > "$ext/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/framework-ext.apk"
fi

if [ -n "$own" ]; then IFS=: read -r -a own_pkgs <<< "$own"; packages+=("${own_pkgs[@]}"); fi
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$out/r"; mkdir -p "$out/r"
assets_args=()
[ -d "$assets" ] && assets_args=(-A "$assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" -I "$ext/framework-ext.apk" \
  -S "$res" "${res_dirs[@]}" "${assets_args[@]}" \
  --extra-packages "$extra" \
  -J "$out/r" -F "$out/resources.ap_" 2> >(grep -v -e 'ResourceType W' -e '^$' >&2)
cp "$manifest" "$out/AndroidManifest.xml"
