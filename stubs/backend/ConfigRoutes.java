// Stand-in for the app's backend server: tenant and app config, guide images (navigators), page
// layouts and columns, version, weather, plugins, device reports, feedback, uploads and the files
// and pages the server hosts; also Baidu TTS (token and synthesis), which the app names by full URL,
// served here under the same paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static backend.Store.*;

public class ConfigRoutes {
    static void register(BackendServer s, Store st) {
        s.route("GET", "tenements/{id}", r -> tenement(st, r.id()));
        s.route("GET", "app/appconfigs", r -> {
            tenement(st, r.qi("tenementId", 0));
            return st.objAt("appConfig");
        });
        // Guide images shown at start; only those whose time window holds now.
        s.route("GET", "app/article_navigators", r -> {
            tenement(st, r.qi("tenementId", 0));
            JsonArray out = new JsonArray();
            String now = Store.now();
            for (JsonObject n : st.list("navigators"))
                if (s(n, "startTime").compareTo(now) <= 0 && (s(n, "endTime").isEmpty() || s(n, "endTime").compareTo(now) >= 0)) out.add(n);
            return out;
        });
        s.route("POST", "app/appusers", r -> {
            String uuid = r.need("uuid", "设备标识");
            for (JsonObject d : st.list("appUsers")) if (s(d, "uuid").equals(uuid)) st.arr("appUsers").remove(d);
            JsonObject device = r.json().deepCopy();
            device.addProperty("reportTime", Store.now());
            st.arr("appUsers").add(device);
            return null;
        });
        s.route("POST", "app/feedbacks", r -> {
            st.arr("feedbacks").add(obj("id", st.newId(), "content", r.need("content", "反馈内容"), "type", r.num("type"),
                "uuid", r.str("uuid"), "mobileType", r.num("mobileType"), "osVer", r.str("osVer"), "userId", r.userId(), "time", Store.now()));
            return null;
        });

        // A page's layout by page id: the mine page (MineSettingBean), the serve page (a list of
        // ServeSettingBean), single/double column pages and category pages, as the seed holds them.
        // The mine page (MineSettingBean) without its page id: the page that holds the menus.
        s.route("GET", "app/pages/mine", r -> {
            for (String id : st.objAt("pages").keySet())
                if (isMinePage(st.objAt("pages").get(id))) return layout(st, r, id);
            throw new HttpError(404, "页面不存在");
        });
        s.route("GET", "app/pages/{id}", r -> layout(st, r, r.path.get("id")));
        s.route("GET", "app/plugins/{id}", r -> {
            JsonObject plugins = st.objAt("plugins");
            if (!plugins.has(r.path.get("id"))) throw new HttpError(404, "插件不存在");
            return obj("url", plugins.get(r.path.get("id")).getAsString());
        });
        s.route("GET", "app/columns", r -> columns(st, r));
        s.route("GET", "app/columns/index", r -> columns(st, r));
        s.route("GET", "app/version", r -> {
            JsonObject latest = null;
            for (JsonObject v : st.list("versions", v -> i(v, "type") == r.qi("type", 1)))
                if (latest == null || i(v, "id") > i(latest, "id")) latest = v;
            if (latest == null) throw new HttpError(404, "暂无版本");
            return latest;
        });
        s.route("GET", "app/weather", r -> {
            JsonObject weather = st.objAt("weather");
            String city = String.valueOf(r.qi("cityKey", 0));
            if (!weather.has(city)) throw new HttpError(400, "暂无该城市天气");
            return weather.get(city);
        });

        // Uploads: resourceType 1 makes the app post the file here instead of to Qiniu.
        s.route("GET", "resources/upload_config/{type}", r -> uploadConfig(st, r));
        s.route("POST", "resources/{type}", r -> upload(st, r));
        s.route("GET", "files/{name}", r -> {
            Media.Raw f = st.files.get(r.path.get("name"));
            if (f == null) throw new HttpError(404, "文件不存在");
            return f;
        });
        s.route("GET", "images/{size}/{file}", r -> {
            String[] wh = r.path.get("size").split("x");
            String color = r.path.get("file").replace(".png", "");
            try {
                return Media.image(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), Integer.parseInt(color, 16));
            } catch (RuntimeException e) {
                throw new HttpError(404, "图片不存在");
            }
        });
        s.route("GET", "pages/{tenement}/{name}", r -> html(st, r.path.get("name")));
        s.route("GET", "pages/{name}", r -> html(st, r.path.get("name")));
        s.route("GET", "hao/H5/html/{name}", r -> html(st, r.path.get("name")));

        // Baidu TTS: the token route (ApiService / HaoApi BaiduTttsToken.ashx) and the synthesis
        // route (tsn.baidu.com/text2audio) that plays each text segment with that token.
        s.route("GET", "ashx/BaiduTttsToken.ashx", r -> {
            String token = st.randomToken();
            long expires = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
            st.ttsTokens.put(token, expires);
            return obj("ExpirationDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(expires)),
                "Message", "", "Success", true, "Token", token);
        });
        s.route("GET", "text2audio", r -> {
            Long expires = r.q("tok") == null ? null : st.ttsTokens.get(r.q("tok"));
            if (expires == null || expires < System.currentTimeMillis()) throw new HttpError(401, "access token invalid");
            if (r.q("tex") == null) throw new HttpError(400, "tex is empty");
            return Media.speech(r.q("tex"), r.qi("vol", 5), r.qi("spd", 5));
        });
    }

    static boolean isMinePage(JsonElement page) {
        return page.isJsonObject() && page.getAsJsonObject().has("horizontalMenus");
    }

    /** The page's layout as the seed holds it; the mine page gets the caller's member info. */
    static JsonElement layout(Store st, Req r, String id) {
        JsonObject pages = st.objAt("pages");
        if (!pages.has(id)) throw new HttpError(404, "页面不存在");
        JsonElement page = pages.get(id).deepCopy();
        if (isMinePage(page)) {
            JsonObject user = r.user();
            page.getAsJsonObject().add("memberInfo", user == null ? null : UserRoutes.userInfo(st, user));
        }
        return page;
    }

    /** UploadConfig for the resource type, with a fresh key to upload under. */
    static JsonObject uploadConfig(Store st, Req r) {
        JsonObject c = st.objAt("upload").deepCopy();
        c.addProperty("key", r.path.get("type") + "-" + st.newId());
        return c;
    }

    /** Stores the multipart part "file" and answers where it is served (UploadBean). */
    static JsonObject upload(Store st, Req r) {
        Media.Part part = Media.multipart(r.header("Content-Type"), r.body, "file");
        if (part == null || part.data.length == 0) throw new HttpError(400, "请选择文件");
        String name = part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty() || st.files.containsKey(name)) name = st.newId() + "-" + name;
        st.files.put(name, new Media.Raw(part.type, part.data));
        return obj("path", "{base}/files/" + name, "fileName", name);
    }

    static JsonObject tenement(Store st, int id) {
        JsonObject t = st.objAt("tenement");
        if (i(t, "tenementId") != id) throw new HttpError(404, "租户不存在");
        return t;
    }

    /**
     * The page's columns (ColumnBean): those the user keeps (showColumnIds, in that order) or by
     * default the main ones plus the local ones of the area; fixed ones always. The rest are
     * offered as "more" (deleteColumns) and local (localColumns, columnType 3) columns.
     */
    static JsonObject columns(Store st, Req r) {
        int pageId = r.qi("pageId", 0);
        String area = r.q("areaCode");
        List<JsonObject> all = st.list("columns", c -> i(c, "pageId") == pageId), shown = new ArrayList<>();
        if (r.q("showColumnIds") != null)
            for (String id : r.q("showColumnIds").split(","))
                for (JsonObject c : all) if (s(c, "id").equals(id.trim()) && !shown.contains(c)) shown.add(c);
        if (shown.isEmpty())
            for (JsonObject c : all) if (i(c, "columnType") == 3 ? s(c, "areaCode").equals(area) : b(c, "isMain")) shown.add(c);
        for (JsonObject c : all) if (b(c, "isFixed") && !shown.contains(c)) shown.add(0, c);
        List<JsonObject> rest = new ArrayList<>(all);
        rest.removeAll(shown);
        // The columns the user moved out keep the order the app sends them in.
        rest.sort((x, y) -> order(r, x) - order(r, y));
        JsonArray columns = new JsonArray(), local = new JsonArray(), more = new JsonArray();
        for (JsonObject c : shown) columns.add(column(c));
        for (JsonObject c : rest) (i(c, "columnType") == 3 ? local : more).add(column(c));
        return obj("timestamp", st.loadedAt, "columns", columns, "localColumns", local, "deleteColumns", more);
    }

    /** The column's place in deleteColumnIds / deleteLocalColumnIds; those not listed come last. */
    static int order(Req r, JsonObject c) {
        String ids = r.q(i(c, "columnType") == 3 ? "deleteLocalColumnIds" : "deleteColumnIds");
        List<String> list = ids == null ? List.of() : List.of(ids.replace(" ", "").split(","));
        return list.contains(s(c, "id")) ? list.indexOf(s(c, "id")) : list.size();
    }

    static JsonObject column(JsonObject c) {
        return obj("id", s(c, "id"), "name", s(c, "name"), "isMain", b(c, "isMain"), "isFixed", b(c, "isFixed"),
            "columnType", i(c, "columnType"), "contentSourceType", i(c, "contentSourceType"), "detail", c.get("detail"));
    }

    static Media.Raw html(Store st, String name) {
        JsonObject pages = st.objAt("html");
        String key = name.replace(".html", "");
        if (!pages.has(key)) throw new HttpError(404, "页面不存在");
        return page(pages.get(key).getAsString());
    }

    static Media.Raw page(String body) {
        String doc = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
            + body + "</body></html>";
        return new Media.Raw("text/html; charset=utf-8", doc.getBytes(StandardCharsets.UTF_8));
    }
}
