// Stand-in for the app's backend server: the media-account platform ("hao", under haoapi/, read by
// qcmedia/sdk HaoApi): page config, slides, account articles with their detail, statistics, likes,
// comments, collects, topics, accounts by department or tag with their home detail and heat,
// recommendations, matrices, ranking, subscriptions, account applications and uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.*;

public class HaoRoutes {
    static void register(BackendServer s, Store st) {
        Articles arts = new Articles(st);
        JsonObject hao = st.objAt("hao");
        String p = "haoapi/";

        s.route("GET", p + "app/app_configs", r -> hao.get("config"));
        s.route("GET", p + "app/slides", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject art : haoArticles(st)) if (b(art, "slide")) out.add(arts.haoSlide(art));
            return out;
        });
        // Articles of a column (columnId 0: all accounts), the hot feed by reads, or the newest.
        s.route("GET", p + "app/articles", r -> {
            int column = r.qi("columnId", 0);
            List<JsonObject> list = haoArticles(st);
            list.removeIf(art -> column != 0 && i(art.getAsJsonObject("hao"), "columnId") != column);
            if (Boolean.parseBoolean(r.q("isHot"))) list.sort((x, y) -> i(y, "read") - i(x, "read"));
            return haoPage(arts, list, r);
        });
        s.route("GET", p + "app/articles/newest", r -> haoPage(arts, haoArticles(st), r));
        s.route("GET", p + "app/articles/{id}", r -> {
            JsonObject art = haoArticle(st, r);
            int haoId = r.qi("haoId", 0);
            if (haoId != 0 && haoId != i(art.getAsJsonObject("hao"), "haoId")) throw new HttpError(404, "文章不存在");
            return arts.haoDetail(art, r.user(), r.q("deviceIdentity"));
        });
        // Statistics as on the main API (1 share, 2 like, 3 comment, 4 read, 5 cancel like); the
        // answer is the article's counters after it and the caller's like record.
        s.route("POST", p + "app/articles/{id}/statistics", r -> {
            JsonObject art = haoArticle(st, r);
            NewsRoutes.record(st, arts, art, r);
            JsonObject detail = arts.haoDetail(art, r.user(), r.str("deviceIdentity"));
            return obj("readCount", detail.get("readCount"), "likeCount", detail.get("likeCount"), "likeRecordId", detail.get("likeRecordId"));
        });
        // Cancels a like by its record (ArticleDetail.likeRecordId), for the user or the device in the body.
        s.route("DELETE", p + "app/article_like_records/{id}", r -> {
            String who = Articles.liker(r.user(), r.str("deviceIdentity"));
            for (JsonObject art : haoArticles(st)) {
                JsonElement record = Articles.likeRecords(art).get(who == null ? "" : who);
                if (record == null || record.getAsInt() != r.id()) continue;
                Articles.likeRecords(art).remove(who);
                Store.toggle(a(art, "likedBy"), who, false);
                return null;
            }
            throw new HttpError(404, "点赞记录不存在");
        });
        s.route("POST", p + "app/articles/{id}/collect", r -> {
            haoArticle(st, r);
            return NewsRoutes.collect(st, r, true);
        });
        s.route("DELETE", p + "app/articles/{id}/collect", r -> {
            haoArticle(st, r);
            return NewsRoutes.collect(st, r, false);
        });
        s.route("GET", p + "app/members/collects", r -> {
            List<JsonObject> list = UserRoutes.collects(st, r.login());
            list.removeIf(art -> !Articles.isHao(art));
            return haoPage(arts, list, r);
        });
        s.route("GET", p + "app/articles/{id}/comments", r -> {
            JsonObject user = r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : arts.topComments(i(NewsRoutes.article(st, r), "id"))) out.add(arts.comment(c, user, "isLiked"));
            return Store.page(out, r.page(), r.rows(), "total");
        });
        s.route("POST", p + "app/articles/{id}/comments", r -> {
            NewsRoutes.addComment(st, r, NewsRoutes.article(st, r), null);
            return null;
        });
        s.route("POST", p + "app/articles/{id}/comments/{commentId}", r -> {
            NewsRoutes.addComment(st, r, NewsRoutes.article(st, r), r.pathInt("commentId"));
            return null;
        });
        s.route("POST", p + "app/comments/{id}/like", r -> NewsRoutes.likeComment(st, r, true));
        s.route("DELETE", p + "app/comments/{id}/like", r -> NewsRoutes.likeComment(st, r, false));
        s.route("GET", p + "app/subject_articles/{id}/category_articles", r -> subject(arts, NewsRoutes.topic(st, r), r));
        s.route("GET", p + "app/subject_articles/{id}/articles", r -> subject(arts, NewsRoutes.topic(st, r), r));

        // ---- accounts ----

        s.route("GET", p + "app/haos", r -> {
            int dept = r.qi("departmentId", 0);
            JsonObject root = dept == 0 ? null : CivicRoutes.findDepartment(st.arr("departments"), dept);
            if (dept != 0 && root == null) throw new HttpError(404, "部门不存在");
            List<Integer> depts = new ArrayList<>();
            if (root != null) collectIds(root, depts);
            String keyword = r.q("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : accounts(hao))
                if ((root == null || depts.contains(i(h, "departmentId"))) && (keyword == null || s(h, "name").contains(keyword.trim()))) list.add(h);
            return haoList(st, hao, list, r);
        });
        s.route("GET", p + "app/members/hao_subscribes", r -> {
            JsonObject user = r.login();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : a(user, "haoSubs")) if (st.hao(id.getAsInt()) != null) list.add(st.hao(id.getAsInt()));
            return haoList(st, hao, list, r);
        });
        s.route("GET", p + "app/haos/recommends", r -> haoItems(st, r.user(), accounts(hao), "recommend"));
        s.route("GET", p + "app/matrices", r -> haoItems(st, r.user(), accounts(hao), "matrix"));
        s.route("GET", p + "app/matrices/classifystyle", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.objs(hao.getAsJsonArray("classifies"))) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject h : accounts(hao)) if (Store.contains(a(h, "tags"), i(c, "id"))) list.add(h);
                out.add(obj("id", i(c, "id"), "name", s(c, "name"), "haos", haoItems(st, r.user(), list, null)));
            }
            return out;
        });
        // type 0: the top three; 1: the full ranking. Heat = seed heat + 10 per subscriber.
        s.route("GET", p + "app/haos/ranking", r -> {
            List<JsonObject> list = accounts(hao);
            list.sort((x, y) -> heat(st, y) - heat(st, x));
            JsonArray out = new JsonArray();
            for (JsonObject h : list.subList(0, r.qi("type", 1) == 0 ? Math.min(3, list.size()) : list.size()))
                out.add(obj("id", i(h, "id"), "name", s(h, "name"), "image", s(h, "image"), "hotValue", heat(st, h), "url", s(h, "url"),
                    "protocolValue", s(h, "protocolValue"), "protocolType", s(h, "protocolType"), "ranking", out.size() + 1, "isVIP", b(h, "isVIP")));
            return out;
        });
        // A name is free unless an account has it or an application not rejected asks for it.
        s.route("POST", p + "app/haos/check", r -> {
            checkName(hao, r.need("name", "名称"));
            return null;
        });
        s.route("GET", p + "app/haos/{id}", r -> {
            JsonObject h = account(st, r.id()), user = r.user();
            JsonArray columns = new JsonArray();
            for (JsonObject c : Store.objs(a(h, "columns"))) columns.add(obj("id", i(c, "id"), "columnName", s(c, "columnName")));
            return obj("id", String.valueOf(i(h, "id")), "name", s(h, "name"), "image", s(h, "image"), "description", s(h, "description"),
                "isEnabledSubscribe", b(hao, "isEnabledSubscribe"), "isSubscribed", subscribed(user, h), "isVIP", b(h, "isVIP"),
                "hotValue", heat(st, h), "url", s(h, "url"), "protocolValue", s(h, "protocolValue"), "protocolType", s(h, "protocolType"),
                "items", columns);
        });
        // A visit of the account's home raises its heat by one.
        s.route("POST", p + "app/haos/{id}/hit", r -> {
            JsonObject h = account(st, r.id());
            h.addProperty("hotValue", i(h, "hotValue") + 1);
            return obj("hotValue", heat(st, h));
        });
        s.route("GET", p + "app/tags/{id}/haos", r -> {
            if (Store.byId(hao.getAsJsonArray("classifies"), r.id()) == null) throw new HttpError(404, "分类不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : accounts(hao)) if (Store.contains(a(h, "tags"), r.id())) list.add(h);
            return haoList(st, hao, list, r);
        });
        s.route("POST", p + "app/haos/{id}/subscribe", r -> subscribe(st, r, true));
        s.route("DELETE", p + "app/haos/{id}/subscribe", r -> subscribe(st, r, false));
        // Departments one level at a time (parentId 0: the top), or every one matching the keyword.
        s.route("GET", p + "resources/upload_config/{type}", r -> ConfigRoutes.uploadConfig(st, r));
        s.route("POST", p + "resources/{type}", r -> ConfigRoutes.upload(st, r));
        s.route("GET", p + "app/departments/tree", r -> {
            String keyword = r.q("keyword");
            JsonArray out = new JsonArray();
            walk(st.arr("departments"), "", r.qi("parentId", 0), keyword == null ? null : keyword.trim(), 0, out);
            return out;
        });

        // ---- account applications (auditStatus 1 pending, 2 approved, 3 rejected) ----

        s.route("GET", p + "app/hao_applies", r -> {
            JsonObject user = r.login();
            List<JsonElement> out = new ArrayList<>();
            List<JsonObject> list = applies(hao, user);
            list.sort((x, y) -> s(y, "createTime").compareTo(s(x, "createTime")));
            for (JsonObject ap : list)
                out.add(obj("id", i(ap, "id"), "name", s(ap, "name"), "loginName", s(ap, "loginName"), "createTime", s(ap, "createTime"),
                    "auditStatus", i(ap, "auditStatus")));
            return Store.page(out, r.page(), r.rows(), "total");
        });
        s.route("POST", p + "app/hao_applies", r -> {
            JsonObject user = r.login();
            String name = r.need("name", "名称");
            checkName(hao, name);
            int dept = r.num("departmentId");
            if (dept != 0 && CivicRoutes.findDepartment(st.arr("departments"), dept) == null) throw new HttpError(400, "所属部门不存在");
            hao.getAsJsonArray("applies").add(obj("id", st.newId(), "userId", i(user, "id"), "name", name,
                "loginName", r.need("loginName", "登录名"), "accountReadName", r.str("accountReadName"),
                "accountPhone", r.str("accountPhone"), "departmentId", dept, "image", r.str("image"),
                "description", r.str("description"), "administrator", r.str("administrator"), "auditStatus", 1,
                "createTime", Store.now(), "auditDateTime", "", "backendUrl", ""));
            return null;
        });
        s.route("GET", p + "app/hao_applies/{id}", r -> {
            JsonObject ap = applies(hao, r.login()).stream().filter(x -> i(x, "id") == r.id()).findFirst()
                .orElseThrow(() -> new HttpError(404, "申请不存在"));
            JsonObject out = ap.deepCopy();
            out.remove("userId");
            out.addProperty("departmentName", CivicRoutes.department(st, i(ap, "departmentId")));
            return out;
        });
    }

    static List<JsonObject> haoArticles(Store st) {
        return NewsRoutes.byTime(st.list("articles", Articles::isHao));
    }

    static JsonObject haoPage(Articles arts, List<JsonObject> list, Req r) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject art : list) items.add(arts.haoItem(art));
        return Store.page(items, r.page(), r.rows(), "total");
    }

    /** qcmedia SubjectArticleBean: article (a page), subjectInfo, categories. */
    static JsonObject subject(Articles arts, JsonObject topic, Req r) {
        return obj("article", haoPage(arts, arts.subjectArticles(topic, r.qi("categoryId", 0)), r), "subjectInfo", arts.subjectInfo(topic),
            "categories", arts.categories(topic, r.rows(), true));
    }

    static JsonObject haoArticle(Store st, Req r) {
        JsonObject art = NewsRoutes.article(st, r);
        if (!Articles.isHao(art)) throw new HttpError(404, "文章不存在");
        return art;
    }

    static void checkName(JsonObject hao, String name) {
        for (JsonObject h : accounts(hao)) if (s(h, "name").equals(name.trim())) throw new HttpError(400, "该名称已被使用");
        for (JsonObject ap : Store.objs(hao.getAsJsonArray("applies")))
            if (s(ap, "name").equals(name.trim()) && i(ap, "auditStatus") != 3) throw new HttpError(400, "该名称已被申请");
    }

    static List<JsonObject> accounts(JsonObject hao) { return Store.objs(hao.getAsJsonArray("accounts")); }

    static JsonObject account(Store st, int id) {
        JsonObject h = st.hao(id);
        if (h == null) throw new HttpError(404, "号不存在");
        return h;
    }

    static boolean subscribed(JsonObject user, JsonObject h) {
        return user != null && Store.contains(a(user, "haoSubs"), i(h, "id"));
    }

    static int heat(Store st, JsonObject h) {
        return i(h, "hotValue") + 10 * st.list("users", u -> subscribed(u, h)).size();
    }

    static JsonObject haoItem(JsonObject user, JsonObject h) {
        return obj("id", i(h, "id"), "haoId", i(h, "id"), "image", s(h, "image"), "description", s(h, "description"), "name", s(h, "name"),
            "haoUrl", s(h, "url"), "isSubscribed", subscribed(user, h), "url", s(h, "url"), "protocolValue", s(h, "protocolValue"),
            "protocolType", s(h, "protocolType"), "isExistsSingleHao", a(h, "columns").size() == 1, "isVIP", b(h, "isVIP"));
    }

    static JsonArray haoItems(Store st, JsonObject user, List<JsonObject> list, String flag) {
        JsonArray out = new JsonArray();
        for (JsonObject h : list) if (flag == null || b(h, flag)) out.add(haoItem(user, h));
        return out;
    }

    /** HaoListBean: a page of accounts and whether subscribing is on. */
    static JsonObject haoList(Store st, JsonObject hao, List<JsonObject> list, Req r) {
        JsonObject user = r.user();
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject h : list) items.add(haoItem(user, h));
        JsonObject out = Store.page(items, r.page(), r.rows(), "total");
        out.addProperty("isEnabledSubscribe", b(hao, "isEnabledSubscribe"));
        return out;
    }

    static Object subscribe(Store st, Req r, boolean on) {
        JsonObject user = r.login(), h = account(st, r.id());
        Store.toggle(a(user, "haoSubs"), i(h, "id"), on);
        return null;
    }

    static void collectIds(JsonObject dept, List<Integer> out) {
        out.add(i(dept, "id"));
        for (JsonObject c : Store.objs(a(dept, "children"))) collectIds(c, out);
    }

    /** OrganizationItem rows: the children of parentId, or all departments whose name has the keyword. */
    static void walk(JsonArray level, String parentName, int parentId, String keyword, int levelParent, JsonArray out) {
        for (JsonObject d : Store.objs(level)) {
            boolean take = keyword != null ? s(d, "displayName").contains(keyword) : levelParent == parentId;
            if (take) out.add(obj("displayName", s(d, "displayName"), "hasChild", a(d, "children").size() > 0, "id", i(d, "id"),
                "isDisable", false, "parentName", parentName));
            walk(a(d, "children"), s(d, "displayName"), parentId, keyword, i(d, "id"), out);
        }
    }

    static List<JsonObject> applies(JsonObject hao, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ap : Store.objs(hao.getAsJsonArray("applies"))) if (i(ap, "userId") == i(user, "id")) out.add(ap);
        return out;
    }
}
