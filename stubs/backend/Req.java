// Stand-in for the app's backend server: one request as the handlers see it (path values, query,
// JSON body, the caller's login).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    final Store store;
    final String method;
    final Map<String, String> path = new HashMap<>();
    final Map<String, String> query = new HashMap<>();
    final Map<String, List<String>> headers;
    final byte[] body;
    final String base;
    private JsonObject json;

    Req(Store store, String method, String rawQuery, Map<String, List<String>> headers, byte[] body, String base) {
        this.store = store;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.base = base;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }
    }

    /** Decoded query text; the TTS URL the app builds carries the text unencoded, so bad escapes stay as they are. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet())
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        return null;
    }

    // ---- path and query ----

    int id() { return pathInt("id"); }

    int pathInt(String name) {
        try {
            return Integer.parseInt(path.get(name));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "不存在");
        }
    }

    String q(String k) {
        String v = query.get(k);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    int qi(String k, int def) {
        try {
            return q(k) == null ? def : Integer.parseInt(q(k));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "参数" + k + "有误");
        }
    }

    int page() { return Math.max(1, qi("page", 1)); }

    int rows() { return Math.max(1, qi("rows", 20)); }

    // ---- body ----

    JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            try {
                json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "请求数据格式有误");
            }
        }
        return json;
    }

    /** A body value as text; "" when missing. */
    String str(String k) {
        JsonElement e = json().get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body value that must be given. */
    String need(String k, String what) {
        String v = str(k).trim();
        if (v.isEmpty()) throw new HttpError(400, "请填写" + what);
        return v;
    }

    int num(String k) {
        try {
            return str(k).isEmpty() ? 0 : (int) Double.parseDouble(str(k));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "参数" + k + "有误");
        }
    }

    // ---- login ----

    /**
     * The logged-in user from "Authorization: <tokenType> <accessToken>" (every Authorization header
     * is tried, as the app adds a second one when it retries after a refresh), or null.
     */
    JsonObject user() { return lookup(false); }

    /** The logged-in user; 401 without a known token, 471 when the token has expired. */
    JsonObject login() { return lookup(true); }

    private JsonObject lookup(boolean required) {
        boolean expired = false;
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (!e.getKey().equalsIgnoreCase("Authorization")) continue;
            for (String value : e.getValue()) {
                String token = value.trim();
                token = token.substring(token.lastIndexOf(' ') + 1);
                long[] t = store.accessTokens.get(token);
                if (t == null) continue;
                if (t[1] < System.currentTimeMillis()) {
                    expired = true;
                    continue;
                }
                JsonObject u = store.user((int) t[0]);
                if (u != null) return u;
            }
        }
        if (!required) return null;
        if (expired) throw new HttpError(471, "登录已过期");
        throw new HttpError(401, "请先登录");
    }

    int userId() {
        JsonObject u = user();
        return u == null ? 0 : Store.i(u, "id");
    }
}
