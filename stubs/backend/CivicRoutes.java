// Stand-in for the app's backend server: citizen questions ("WZ", under wlwzapi/) with types,
// departments, replies, comments, ratings and department ranks; fact-checks ("proves") and help
// requests; leaders and their articles.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.Store.*;

public class CivicRoutes {
    static void register(BackendServer s, Store st) {
        Articles arts = new Articles(st);
        JsonObject wz = st.objAt("wz");

        // ---- WZ questions ----

        s.route("GET", "wlwzapi/app/departments", r -> st.arr("departments"));
        s.route("GET", "wlwzapi/app/question_types", r -> wz.get("types"));
        s.route("GET", "wlwzapi/app/config", r -> obj("sliders", wz.get("sliders"), "funcs", wz.get("funcs"), "types", wz.get("types")));
        // sourceType 1: my questions; otherwise all, filtered by department, type (0 all), status and keyword.
        s.route("GET", "wlwzapi/app/questions", r -> {
            int mine = r.qi("sourceType", 2) == 1 ? i(r.login(), "id") : 0;
            int dept = r.qi("departmentId", 0), type = r.qi("type", 0), status = r.qi("status", 0);
            String keyword = r.q("keyword");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject q : questions(wz)) {
                if ((mine != 0 && i(q, "userId") != mine) || (dept != 0 && i(q, "departmentId") != dept) || (type != 0 && i(q, "type") != type)
                    || (status != 0 && i(q, "status") != status)) continue;
                if (keyword != null && !(s(q, "title") + s(q, "content")).contains(keyword.trim())) continue;
                JsonObject item = obj("departmentName", department(st, i(q, "departmentId")), "id", i(q, "id"), "status", i(q, "status"),
                    "statusName", s(wz.getAsJsonObject("statuses"), s(q, "status")), "submitTime", s(q, "submitTime"), "title", s(q, "title"),
                    "typeName", typeName(wz, i(q, "type")), "pv", String.valueOf(i(q, "pv")),
                    "commentCount", String.valueOf(wzComments(wz, q).size()));
                for (String flag : wz.getAsJsonObject("listFlags").keySet()) item.addProperty(flag, b(wz.getAsJsonObject("listFlags"), flag));
                out.add(item);
            }
            return Store.page(out, r.page(), r.rows(), "total");
        });
        s.route("GET", "wlwzapi/app/questions/{id}", r -> {
            JsonObject q = question(wz, r.id()), user = r.user();
            q.addProperty("pv", i(q, "pv") + 1);
            JsonArray replies = new JsonArray();
            for (JsonObject rep : Store.objs(a(q, "replies")))
                replies.add(obj("attachments", a(rep, "attachments"), "content", s(rep, "content"),
                    "departmentName", department(st, i(rep, "departmentId")),
                    "replyTime", s(rep, "replyTime"), "replyType", i(rep, "replyType"), "replyTypeName", s(rep, "replyTypeName")));
            boolean asker = user != null && i(user, "id") == i(q, "userId"), evaluated = i(q, "gradeValue") > 0;
            return obj("content", s(q, "content"), "gradeValue", i(q, "gradeValue"), "id", i(q, "id"), "imageUrls", a(q, "imageUrls"),
                "videoUrl", s(q, "videoUrl"), "isEvaluated", evaluated, "isShowEvaluate", asker && i(q, "status") == 3,
                "realName", b(q, "isAnonymous") ? "匿名" : s(q, "realName"), "replies", replies, "status", i(q, "status"),
                "statusName", s(wz.getAsJsonObject("statuses"), s(q, "status")), "submitTime", s(q, "submitTime"), "title", s(q, "title"),
                "typeName", typeName(wz, i(q, "type")), "processType", i(q, "processType"), "processContent", s(q, "processContent"));
        });
        s.route("POST", "wlwzapi/app/questions", r -> {
            JsonObject user = r.login();
            int dept = r.num("departmentId"), type = r.num("type");
            if (department(st, dept).isEmpty()) throw new HttpError(400, "请选择部门");
            if (typeName(wz, type).isEmpty()) throw new HttpError(400, "请选择问题类型");
            String title = r.need("title", "标题"), content = r.need("content", "问题描述");
            NewsRoutes.checkWords(st, title + content);
            JsonElement images = r.json().get("imagerUrls");
            wz.getAsJsonArray("questions").add(obj("id", st.newId(), "userId", i(user, "id"), "departmentId", dept, "type", type,
                "title", title, "content", content, "realName", r.str("realName").isBlank() ? s(user, "nickName") : r.str("realName"),
                "isAnonymous", Boolean.parseBoolean(r.str("isAnonymous")),
                "imageUrls", images != null && images.isJsonArray() ? images : new JsonArray(),
                "videoUrl", r.str("videoUrl"), "status", 1, "submitTime", Store.now(), "pv", 0, "gradeValue", 0, "processType", 0,
                "processContent", "", "replies", new JsonArray()));
            return null;
        });
        s.route("PUT", "wlwzapi/app/questions/{id}/evaluate", r -> {
            JsonObject user = r.login(), q = question(wz, r.id());
            int grade = r.num("gradeValue");
            if (i(q, "userId") != i(user, "id")) throw new HttpError(400, "只能评价自己的提问");
            if (i(q, "status") != 3) throw new HttpError(400, "问题尚未回复");
            if (i(q, "gradeValue") > 0) throw new HttpError(400, "已评价");
            if (grade < 1 || grade > 5) throw new HttpError(400, "请选择评分");
            q.addProperty("gradeValue", grade);
            return null;
        });
        // Ranks by type: 1 reply count, 2 reply rate, 3 timely rate, 4 satisfaction, over the month.
        s.route("GET", "wlwzapi/app/rank", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : leaves(st.arr("departments"))) rows.add(rank(wz, d, r.qi("year", 0), r.qi("month", 0)));
            String[] keys = {"replyCount", "replyCount", "replyPercent", "timelyPercent", "satisfiedPercent"};
            String key = keys[Math.max(0, Math.min(4, r.qi("type", 1)))];
            rows.sort((x, y) -> Double.compare(x.get(key).getAsDouble(), y.get(key).getAsDouble()) * -1);
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) {
                out.add(obj("id", i(row, "id"), "departmentName", s(row, "departmentName"), "timelyPercent", s(row, "timelyPercent"),
                    "replyCount", i(row, "replyCount"), "replyPercent", s(row, "replyPercent"), "rank", out.size() + 1,
                    "acceptPercent", s(row, "acceptPercent"), "satisfiedPercent", s(row, "satisfiedPercent")));
            }
            return out;
        });
        s.route("GET", "wlwzapi/app/rank/{id}", r -> {
            JsonObject d = leaves(st.arr("departments")).stream().filter(x -> i(x, "id") == r.id()).findFirst()
                .orElseThrow(() -> new HttpError(404, "部门不存在"));
            JsonObject row = rank(wz, d, r.qi("year", 0), r.qi("month", 0));
            row.remove("acceptPercent");
            row.addProperty("headImage", s(d, "headImage"));
            row.addProperty("createTime", Store.now());
            return row;
        });
        s.route("GET", "wlwzapi/app/comments", r -> {
            JsonObject q = question(wz, r.qi("questionId", 0));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : wzComments(wz, q)) {
                if (i(c, "parentId") != 0) continue;
                JsonArray children = new JsonArray();
                for (JsonObject ch : wzComments(wz, q)) if (i(ch, "parentId") == i(c, "id")) children.add(wzComment(st, ch, q, false));
                JsonObject item = wzComment(st, c, q, true);
                item.add("children", children);
                out.add(item);
            }
            return Store.page(out, r.page(), r.rows(), "total");
        });
        s.route("POST", "wlwzapi/app/comments", r -> {
            JsonObject user = r.login(), q = question(wz, r.num("questionId"));
            String content = r.need("content", "评论内容");
            NewsRoutes.checkWords(st, content);
            int parent = r.num("parentCommentId");
            if (parent != 0) {
                JsonObject p = Store.byId(wz.getAsJsonArray("comments"), parent);
                if (p == null || i(p, "questionId") != i(q, "id")) throw new HttpError(404, "评论不存在");
                if (i(p, "parentId") != 0) parent = i(p, "parentId");
            }
            wz.getAsJsonArray("comments").add(obj("id", st.newId(), "questionId", i(q, "id"), "userId", i(user, "id"), "parentId", parent,
                "content", content, "time", Store.now()));
            return null;
        });
        s.route("GET", "wlwzapi/app/question_hots", r -> {
            List<JsonObject> list = questions(wz);
            list.sort((x, y) -> i(y, "pv") - i(x, "pv"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject q : list) {
                JsonArray images = a(q, "imageUrls");
                out.add(obj("questionId", i(q, "id"), "title", s(q, "title"), "submitTime", s(q, "submitTime"),
                    "image", images.size() > 0 ? images.get(0).getAsString() : ""));
            }
            return Store.page(out, r.page(), r.rows(), "totle");
        });

        // ---- fact-checks (conclusion 1 confirmed, 2 rumour) and help requests ----

        s.route("GET", "app/prove_types", r -> st.arr("proveTypes"));
        s.route("POST", "app/prove_assists", r -> {
            JsonObject user = r.login();
            if (st.find("proveTypes", r.num("typeId")) == null) throw new HttpError(400, "请选择类型");
            JsonElement images = r.json().get("images");
            st.arr("proveAssists").add(obj("id", st.newId(), "userId", i(user, "id"), "typeId", r.num("typeId"),
                "content", r.need("content", "内容"), "images", images == null ? new JsonArray() : images, "video", r.str("video"),
                "time", Store.now()));
            return null;
        });
        s.route("GET", "app/proves", r -> {
            String title = r.q("title");
            int conclusion = r.qi("conclusion", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : proves(st))
                if ((conclusion == 0 || i(p, "conclusion") == conclusion) && (title == null || s(p, "title").contains(title.trim())))
                    out.add(prove(st, p));
            return Store.page(out, r.page(), r.rows(), "total").get("items");
        });
        s.route("GET", "app/proves/index", r -> {
            JsonObject set = st.objAt("proveSetting");
            JsonArray confirms = new JsonArray(), rumours = new JsonArray(), rotation = new JsonArray();
            for (JsonObject p : proves(st)) {
                if (st.proveIndexOnly != 0 && i(p, "conclusion") != st.proveIndexOnly) continue;
                JsonObject item = prove(st, p);
                item.remove("updateTime");
                item.remove("shareUrl");
                JsonArray list = i(p, "conclusion") == 1 ? confirms : rumours;
                if (list.size() < i(set, "displayCount")) list.add(item);
                rotation.add(obj("id", i(p, "id"), "conclusion", i(p, "conclusion"), "isTopped", b(p, "isTopped"), "title", s(p, "title")));
            }
            return obj("confirmList", confirms, "displayCount", i(set, "displayCount"), "headerImage", s(set, "headerImage"),
                "backgroundColor", s(set, "backgroundColor"), "rotationList", rotation, "rumourList", rumours,
                "isEnabledEntry", b(set, "isEnabledEntry"));
        });
        s.route("GET", "app/proves/{id}", r -> prove(st, st.get("proves", r.id(), "辟谣")));
        // ---- leaders ----

        s.route("GET", "app/leaders/org", r -> st.arr("leaderOrgs"));
        s.route("GET", "app/leaders", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : st.list("leaders", l -> r.qi("orgId", 0) == 0 || i(l, "orgId") == r.qi("orgId", 0))) out.add(leader(st, arts, l));
            return out;
        });
        s.route("GET", "app/leaders/{id}", r -> leader(st, arts, st.get("leaders", r.id(), "领导")));
        s.route("GET", "app/leaders/{id}/articles", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject art : leaderArticles(st, st.get("leaders", r.id(), "领导"))) out.add(arts.relevant(art));
            return Store.page(out, r.page(), r.rows(), "total");
        });
    }

    static List<JsonObject> questions(JsonObject wz) {
        List<JsonObject> list = Store.objs(wz.getAsJsonArray("questions"));
        list.sort((x, y) -> s(y, "submitTime").compareTo(s(x, "submitTime")));
        return list;
    }

    static JsonObject question(JsonObject wz, int id) {
        JsonObject q = Store.byId(wz.getAsJsonArray("questions"), id);
        if (q == null) throw new HttpError(404, "问题不存在");
        return q;
    }

    static String typeName(JsonObject wz, int type) {
        for (JsonObject t : Store.objs(wz.getAsJsonArray("types"))) if (i(t, "value") == type) return s(t, "name");
        return "";
    }

    static List<JsonObject> leaves(JsonArray tree) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : Store.objs(tree)) {
            if (a(d, "children").size() == 0) out.add(d);
            else out.addAll(leaves(d.getAsJsonArray("children")));
        }
        return out;
    }

    static JsonObject findDepartment(JsonArray tree, int id) {
        for (JsonObject d : Store.objs(tree)) {
            if (i(d, "id") == id) return d;
            JsonObject inner = findDepartment(a(d, "children"), id);
            if (inner != null) return inner;
        }
        return null;
    }

    static String department(Store st, int id) { return s(findDepartment(st.arr("departments"), id), "displayName"); }

    static List<JsonObject> wzComments(JsonObject wz, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Store.objs(wz.getAsJsonArray("comments"))) if (i(c, "questionId") == i(q, "id")) out.add(c);
        return out;
    }

    static JsonObject wzComment(Store st, JsonObject c, JsonObject q, boolean top) {
        JsonObject u = st.user(i(c, "userId"));
        JsonObject o = obj("commentTime", s(c, "time"), "content", s(c, "content"), "id", i(c, "id"), "memberImage", s(u, "headImage"),
            "memberName", u == null ? "用户已注销" : s(u, "nickName"));
        if (top) o.addProperty("isSubmitUser", i(c, "userId") == i(q, "userId"));
        return o;
    }

    /** A department's figures for the month (month 0: the whole year; year 0: all time). */
    static JsonObject rank(JsonObject wz, JsonObject d, int year, int month) {
        String prefix = year == 0 ? "" : month == 0 ? year + "-" : String.format("%d-%02d", year, month);
        int total = 0, processed = 0, replied = 0, timely = 0, graded = 0, satisfied = 0;
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (JsonObject q : questions(wz)) {
            if (i(q, "departmentId") != i(d, "id") || !s(q, "submitTime").startsWith(prefix)) continue;
            total++;
            if (i(q, "status") >= 2) processed++;
            JsonArray replies = a(q, "replies");
            if (replies.size() > 0) {
                replied++;
                String first = s(replies.get(0).getAsJsonObject(), "replyTime");
                if (Duration.between(LocalDateTime.parse(s(q, "submitTime"), f), LocalDateTime.parse(first, f)).toDays() < 3) timely++;
            }
            if (i(q, "gradeValue") > 0) graded++;
            if (i(q, "gradeValue") >= 4) satisfied++;
        }
        return obj("id", i(d, "id"), "departmentName", s(d, "displayName"), "processedCount", processed, "replyCount", replied,
            "replyPercent", percent(replied, total), "timelyPercent", percent(timely, replied), "noTimelyPercent", percent(replied - timely, replied),
            "satisfiedPercent", percent(satisfied, graded), "noSatisfiedPercent", percent(graded - satisfied, graded),
            "acceptPercent", percent(processed, total));
    }

    static String percent(int part, int whole) { return whole == 0 ? "0" : String.valueOf(Math.round(100.0 * part / whole)); }

    static List<JsonObject> proves(Store st) {
        List<JsonObject> list = st.list("proves");
        list.sort((x, y) -> b(x, "isTopped") != b(y, "isTopped") ? (b(x, "isTopped") ? -1 : 1) : s(y, "updateTime").compareTo(s(x, "updateTime")));
        return list;
    }

    /** VerificationDetailBean (Confirm and Rumour are the same less updateTime and shareUrl). */
    static JsonObject prove(Store st, JsonObject p) {
        JsonObject art = st.article(i(p, "articleId"));
        return obj("articleId", i(p, "articleId"), "articleImg", art == null ? "" : Articles.firstThumb(art), "articleTitle", s(art, "title"),
            "content", s(p, "content"), "id", i(p, "id"), "title", s(p, "title"), "updateTime", s(p, "updateTime"),
            "shareUrl", art == null ? "" : "{base}/share/articles/" + i(art, "id"));
    }

    static List<JsonObject> leaderArticles(Store st, JsonObject leader) {
        return NewsRoutes.byTime(st.list("articles", x -> Store.contains(a(x, "leaders"), i(leader, "id"))));
    }

    /** DemeanorListBean with the leader's latest three articles. */
    static JsonObject leader(Store st, Articles arts, JsonObject l) {
        JsonArray latest = new JsonArray();
        for (JsonObject art : leaderArticles(st, l)) if (latest.size() < 3) latest.add(arts.leaderArticle(art));
        return obj("id", i(l, "id"), "displayName", s(l, "displayName"), "jobName", s(l, "jobName"), "headImage", s(l, "headImage"),
            "description", s(l, "description"), "jobDescription", s(l, "jobDescription"), "singleLeaderArticleItem", latest,
            "headImageStyle", i(l, "headImageStyle"), "isShowDescription", b(l, "isShowDescription"));
    }
}
