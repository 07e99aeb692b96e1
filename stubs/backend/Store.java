// Stand-in for the app's backend server (no backend of this app can be reached here): the data and
// state. The seed (seed.json) is loaded once; every change lives in memory while the server runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    /** Seconds an access token lives; after that a protected route answers 471 until it is refreshed. */
    static final int TOKEN_SECONDS = 7200;

    final JsonObject root;
    final long loadedAt = System.currentTimeMillis();
    private int nextId = 10000;
    private final SecureRandom random = new SecureRandom();

    /** accessToken -> {userId, expiresAt, refreshToken}. */
    final Map<String, long[]> accessTokens = new HashMap<>();
    final Map<String, String> tokenRefresh = new HashMap<>();
    /** refreshToken -> userId. */
    final Map<String, Integer> refreshTokens = new HashMap<>();
    /** captcha key -> the text drawn on its image. */
    final Map<String, String> captchas = new HashMap<>();
    /** mobile phone -> the last SMS code sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** TTS token -> expiry time (ms). */
    final Map<String, Long> ttsTokens = new HashMap<>();
    /** uploaded files by name. */
    final Map<String, Media.Raw> files = new HashMap<>();
    /** The one conclusion the fact-check index lists (BackendServer.proveIndexOnly); 0 lists all. */
    int proveIndexOnly;

    Store(JsonObject root) {
        this.root = root;
        for (String k : new String[]{"appUsers", "feedbacks", "proveAssists"}) root.add(k, new JsonArray());
        // Each version's package is served under its url's file name, its md5 the one the app checks.
        for (JsonObject v : list("versions")) {
            String url = s(v, "url");
            byte[] apk = ("chengshi " + s(v, "ver")).getBytes(StandardCharsets.UTF_8);
            files.put(url.substring(url.lastIndexOf('/') + 1), new Media.Raw("application/vnd.android.package-archive", apk));
            v.addProperty("md5", md5(apk));
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seed named by -Dbackend.seed, else backend/seed.json on the class path, else stubs/backend/seed.json. */
    static Store load() throws IOException {
        String text;
        String prop = System.getProperty("backend.seed");
        InputStream in = prop == null ? Store.class.getResourceAsStream("/backend/seed.json") : null;
        if (in != null) {
            try (in) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        } else {
            text = Files.readString(Path.of(prop != null ? prop : "stubs/backend/seed.json"));
        }
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    // ---- ids, time, random ----

    int newId() { return ++nextId; }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return now().substring(0, 10); }

    // ---- collections ----

    JsonArray arr(String key) { return root.getAsJsonArray(key); }

    JsonObject objAt(String key) { return root.getAsJsonObject(key); }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> list(String key) { return objs(arr(key)); }

    List<JsonObject> list(String key, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(key)) if (filter.test(o)) out.add(o);
        return out;
    }

    static JsonObject byId(JsonArray a, int id) {
        for (JsonObject o : objs(a)) if (i(o, "id") == id) return o;
        return null;
    }

    JsonObject find(String key, int id) { return byId(arr(key), id); }

    /** The item of the collection, or 404 with a message. */
    JsonObject get(String key, int id, String what) {
        JsonObject o = find(key, id);
        if (o == null) throw new HttpError(404, what + "不存在");
        return o;
    }

    JsonObject user(int id) { return find("users", id); }

    JsonObject article(int id) { return find("articles", id); }

    JsonObject hao(int id) { return byId(objAt("hao").getAsJsonArray("accounts"), id); }

    // ---- tokens ----

    /** A new token pair for the user, shaped as TokenBean. */
    JsonObject issueToken(int userId) {
        String access = randomToken(), refresh = randomToken();
        accessTokens.put(access, new long[]{userId, System.currentTimeMillis() + TOKEN_SECONDS * 1000L});
        tokenRefresh.put(access, refresh);
        refreshTokens.put(refresh, userId);
        return obj("accessToken", access, "expiresIn", String.valueOf(TOKEN_SECONDS), "refreshToken", refresh, "tokenType", "Bearer");
    }

    void dropTokens(int userId) {
        accessTokens.values().removeIf(t -> t[0] == userId);
        refreshTokens.values().removeIf(u -> u == userId);
    }

    // ---- points ----

    JsonObject pointTask(String key) {
        for (JsonObject t : list("pointTasks")) if (s(t, "key").equals(key)) return t;
        return null;
    }

    int pointsToday(JsonObject user, String task) {
        int sum = 0;
        for (JsonObject r : objs(user.getAsJsonArray("pointLog")))
            if (s(r, "time").startsWith(today()) && (task == null || s(r, "task").equals(task))) sum += i(r, "points");
        return sum;
    }

    /** Adds the task's points unless its daily cap is reached; returns what was added. */
    int earn(JsonObject user, String task) {
        JsonObject t = pointTask(task);
        if (t == null) return 0;
        int add = Math.min(i(t, "points"), i(t, "daily") - pointsToday(user, task));
        if (add <= 0) return 0;
        if (!user.has("pointLog")) user.add("pointLog", new JsonArray());
        user.getAsJsonArray("pointLog").add(obj("task", task, "points", add, "time", now()));
        user.addProperty("points", i(user, "points") + add);
        return add;
    }

    // ---- JSON helpers ----

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        throw new IllegalArgumentException("no JSON for " + v.getClass());
    }

    /** An object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean contains(JsonArray a, Object v) { return a != null && a.contains(el(v)); }

    static void toggle(JsonArray a, Object v, boolean on) {
        JsonElement e = el(v);
        if (on && !a.contains(e)) a.add(e);
        if (!on) a.remove(e);
    }

    /** One page of items, as {total, page, rows, items}; totalKey "totle" for the app's ListBean. */
    static JsonObject page(List<? extends JsonElement> all, int page, int rows, String totalKey) {
        JsonArray items = new JsonArray();
        int from = Math.max(0, (page - 1) * rows);
        for (int k = from; k < Math.min(all.size(), from + rows); k++) items.add(all.get(k));
        return obj(totalKey, all.size(), "page", page, "rows", rows, "items", items);
    }
}
