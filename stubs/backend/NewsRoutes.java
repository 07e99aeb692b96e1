// Stand-in for the app's backend server: news lists by column, article detail and related items,
// likes/reads/shares, collects, comments and replies with their likes, live snippets and chats,
// search and hot searches, topics.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.*;

public class NewsRoutes {
    static void register(BackendServer s, Store st) {
        Articles arts = new Articles(st);

        // NewsHomeBean of a column: slides, module and flash report with the first page.
        s.route("GET", "app/articles", r -> {
            String columnId = r.q("columnId");
            JsonObject column = st.list("columns", c -> s(c, "id").equals(columnId)).stream().findFirst()
                .orElseThrow(() -> new HttpError(404, "栏目不存在"));
            List<JsonObject> list = byTime(st.list("articles", x -> a(x, "columns").contains(Store.el(columnId))));
            boolean first = r.page() == 1;
            JsonArray slides = new JsonArray(), flash = new JsonArray();
            if (first) for (JsonObject x : list) if (b(x, "slide")) slides.add(arts.slide(x));
            JsonObject fr = column.has("flashReport") ? column.getAsJsonObject("flashReport") : new JsonObject();
            if (first) for (JsonElement id : a(fr, "articleIds")) {
                JsonObject x = st.article(id.getAsInt());
                if (x != null) flash.add(obj("articleId", i(x, "id"), "articleTitle", s(x, "title"), "articleType", Articles.mainType(x),
                    "isClassifySubject", Articles.classified(x), "haoInfo", arts.slide(x).get("haoInfo")));
            }
            JsonObject module = column.has("module") && first ? column.getAsJsonObject("module")
                : obj("items", new JsonArray(), "iconSizeType", 0, "rowSize", 0, "rows", 0);
            return obj("slides", slides, "module", module,
                "flashReport", obj("imageUrl", s(fr, "imageUrl"), "imageWidth", i(fr, "imageWidth"), "imageHeight", i(fr, "imageHeight"),
                    "columnId", columnId, "items", flash),
                "article", Store.page(itemList(arts, list), r.page(), r.rows(), "total"));
        });
        // The same column page as list rows (request/bean NewsListItem, type 6 = article).
        s.route("GET", "app/list", r -> {
            String columnId = r.q("columnId");
            JsonArray rows = new JsonArray();
            // Page 1 starts with the column's own rows (module 4, categories 5, ad 7, topic 8, hot rank 11).
            if (r.page() == 1) for (JsonObject c : st.list("columns", c -> s(c, "id").equals(columnId))) rows.addAll(a(c, "listItems"));
            for (JsonElement x : Store.page(itemList(arts, byTime(st.list("articles", x -> a(x, "columns").contains(Store.el(columnId))))),
                    r.page(), r.rows(), "total").getAsJsonArray("items"))
                rows.add(obj("type", 6, "article", x));
            return rows;
        });
        s.route("GET", "app/articles/search", r -> {
            String keyword = r.q("keyword");
            if (keyword == null || keyword.isBlank()) throw new HttpError(400, "请输入关键词");
            if (r.page() == 1) countSearch(st, keyword.trim());
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject x : byTime(st.list("articles")))
                if (s(x, "title").toLowerCase().contains(keyword.trim().toLowerCase())) found.add(arts.searchItem(x));
            return Store.page(found, r.page(), r.rows(), "total");
        });
        s.route("GET", "app/hot_searches", r -> {
            List<JsonObject> hot = st.list("hotSearches");
            hot.sort((x, y) -> i(y, "count") - i(x, "count"));
            JsonArray out = new JsonArray();
            for (JsonObject h : hot.subList(0, Math.min(r.qi("rows", 10), hot.size()))) out.add(obj("words", s(h, "words")));
            return out;
        });

        s.route("GET", "app/articles/{id}", r -> arts.detail(article(st, r), r.user(), r.q("deviceIdentity")));
        s.route("GET", "app/articles/{id}/related_articles", r -> {
            JsonObject art = article(st, r);
            List<JsonObject> related = new ArrayList<>();
            for (JsonElement id : a(art, "related")) if (st.article(id.getAsInt()) != null) related.add(st.article(id.getAsInt()));
            if (related.isEmpty())
                for (JsonObject x : byTime(st.list("articles", x -> x != art && !Articles.isHao(x))))
                    for (JsonElement c : a(art, "columns")) if (a(x, "columns").contains(c) && !related.contains(x)) related.add(x);
            List<JsonObject> popular = st.list("articles", x -> x != art && !Articles.isHao(x));
            popular.sort((x, y) -> i(y, "read") - i(x, "read"));
            return obj("relatedArticles", arts.items(related.subList(0, Math.min(5, related.size()))),
                "recommendArticles", arts.items(popular.subList(0, Math.min(3, popular.size()))));
        });
        s.route("POST", "app/articles/{id}/collect", r -> collect(st, r, true));
        s.route("DELETE", "app/articles/{id}/collect", r -> collect(st, r, false));
        s.route("POST", "app/articles/{id}/statistics", r -> {
            record(st, arts, article(st, r), r);
            return null;
        });
        s.route("GET", "app/articles/{id}/comments", r -> {
            JsonObject user = r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : arts.topComments(i(article(st, r), "id"))) out.add(arts.comment(c, user, "isPraised"));
            return Store.page(out, r.page(), r.rows(), "total");
        });
        s.route("POST", "app/articles/{id}/comments", r -> {
            addComment(st, r, article(st, r), null);
            return null;
        });
        s.route("POST", "app/articles/{id}/comments/{commentId}", r -> {
            addComment(st, r, article(st, r), r.pathInt("commentId"));
            return null;
        });
        s.route("POST", "app/comments/{id}/like", r -> likeComment(st, r, true));
        s.route("DELETE", "app/comments/{id}/like", r -> likeComment(st, r, false));

        // Live: chats are paged backwards from lessThanLiveChatId, snippets from lastLiveSnippetId.
        s.route("GET", "app/articles/{id}/live_chats", r -> {
            int artId = i(article(st, r), "id"), before = r.qi("lessThanLiveChatId", 0);
            List<JsonObject> chats = st.list("liveChats", c -> i(c, "articleId") == artId && (before <= 0 || i(c, "id") < before));
            chats.sort((x, y) -> i(y, "id") - i(x, "id"));
            JsonArray items = new JsonArray();
            for (JsonObject c : chats.subList(0, Math.min(r.rows(), chats.size()))) {
                JsonObject u = st.user(i(c, "userId"));
                items.add(obj("content", s(c, "content"), "headImage", s(u, "headImage"), "memberId", i(c, "userId"), "id", i(c, "id"),
                    "nickName", u == null ? "用户已注销" : s(u, "nickName"), "publishTime", s(c, "publishTime")));
            }
            return obj("hasNextPage", chats.size() > r.rows(), "items", items);
        });
        s.route("POST", "app/articles/{id}/live_chats", r -> {
            JsonObject user = r.login(), art = article(st, r);
            if (i(art, "type") != 4) throw new HttpError(400, "该文章不是直播");
            String content = r.need("content", "内容");
            checkWords(st, content);
            st.arr("liveChats").add(obj("id", st.newId(), "articleId", i(art, "id"), "userId", i(user, "id"), "content", content,
                "publishTime", Store.now()));
            return null;
        });
        s.route("GET", "app/articles/{id}/live_snippets", r -> {
            int artId = i(article(st, r), "id"), last = r.qi("lastLiveSnippetId", 0);
            boolean newToOld = r.qi("isNew2Old", 1) == 1;
            List<JsonObject> list = st.list("liveSnippets", x -> i(x, "articleId") == artId
                && (last <= 0 || (newToOld ? i(x, "id") < last : i(x, "id") > last)));
            list.sort(Comparator.comparingInt(x -> newToOld ? -i(x, "id") : i(x, "id")));
            JsonArray items = new JsonArray();
            for (JsonObject x : list.subList(0, Math.min(r.rows(), list.size())))
                items.add(obj("content", s(x, "content"), "id", i(x, "id"), "video", s(x, "video"), "imageUrls", a(x, "imageUrls"),
                    "presenterInfo", x.get("presenter"), "publishTime", s(x, "publishTime")));
            return obj("hasNextPage", list.size() > r.rows(), "items", items);
        });

        // Topics (type 16): one category's articles paged, and the categories with their first articles.
        s.route("GET", "app/subjects/{id}", r -> subject(arts, topic(st, r), r));
        s.route("GET", "app/subject_articles/{id}/articles", r -> subject(arts, topic(st, r), r));
        s.route("GET", "app/subject_articles/{id}/category_articles", r -> subject(arts, topic(st, r), r));

        // The page an article's articleUrl points to (share links, web views).
        s.route("GET", "share/articles/{id}", r -> {
            JsonObject art = article(st, r);
            return ConfigRoutes.page("<h2>" + s(art, "title") + "</h2><p>" + s(art, "source") + " " + s(art, "time") + "</p>" + s(art, "content"));
        });
    }

    static JsonObject article(Store st, Req r) {
        JsonObject art = st.article(r.id());
        if (art == null) throw new HttpError(404, "文章不存在");
        return art;
    }

    static List<JsonObject> byTime(List<JsonObject> list) {
        list.sort((x, y) -> s(y, "time").compareTo(s(x, "time")));
        return list;
    }

    static List<JsonElement> itemList(Articles arts, List<JsonObject> list) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : list) out.add(arts.item(x));
        return out;
    }

    static void countSearch(Store st, String words) {
        for (JsonObject h : st.list("hotSearches"))
            if (s(h, "words").equals(words)) {
                h.addProperty("count", i(h, "count") + 1);
                return;
            }
        st.arr("hotSearches").add(obj("words", words, "count", 1));
    }

    static Object collect(Store st, Req r, boolean on) {
        JsonObject user = r.login(), art = article(st, r);
        Store.toggle(a(user, "collects"), i(art, "id"), on);
        return null;
    }

    /** Statistics: 1 share, 2 like, 3 comment, 4 read, 5 cancel like (StatisticsHelper). */
    static void record(Store st, Articles arts, JsonObject art, Req r) {
        JsonObject user = r.user();
        String who = Articles.liker(user, r.str("deviceIdentity"));
        switch (r.num("type")) {
            case 1:
                art.addProperty("shares", i(art, "shares") + 1);
                if (user != null) st.earn(user, "share");
                break;
            case 2:
            case 5:
                if (who == null) throw new HttpError(400, "请先登录");
                boolean like = r.num("type") == 2;
                if (like == arts.liked(art, user, r.str("deviceIdentity"))) throw new HttpError(400, like ? "已点赞" : "尚未点赞");
                Store.toggle(a(art, "likedBy"), who, like);
                if (like) Articles.likeRecords(art).addProperty(who, st.newId());
                else Articles.likeRecords(art).remove(who);
                break;
            case 3:
                break;
            case 4:
                art.addProperty("read", i(art, "read") + 1);
                if (user != null) st.earn(user, "read");
                break;
            default:
                throw new HttpError(400, "统计类型有误");
        }
    }

    static void checkWords(Store st, String text) {
        if (!b(st.objAt("tenement"), "isEnabledSensitiveWordCheck")) return;
        for (JsonElement w : st.arr("sensitiveWords"))
            if (text.contains(w.getAsString())) throw new HttpError(400, "内容包含敏感词“" + w.getAsString() + "”");
    }

    /** A comment on the article, or a reply to one of its comments (kept under the top comment). */
    static void addComment(Store st, Req r, JsonObject art, Integer replyTo) {
        JsonObject user = r.login();
        String content = r.need("content", "评论内容");
        checkWords(st, content);
        int parent = 0, replyToUser = 0;
        if (replyTo != null) {
            JsonObject target = Store.byId(st.arr("comments"), replyTo);
            if (target == null || i(target, "articleId") != i(art, "id")) throw new HttpError(404, "评论不存在");
            parent = i(target, "parentId") == 0 ? i(target, "id") : i(target, "parentId");
            replyToUser = i(target, "userId");
        }
        st.arr("comments").add(obj("id", st.newId(), "articleId", i(art, "id"), "userId", i(user, "id"), "parentId", parent,
            "replyToUserId", replyToUser, "replyTo", replyTo == null ? 0 : replyTo, "content", content, "time", Store.now(), "ip", "本地",
            "likedBy", new JsonArray()));
        st.earn(user, "comment");
    }

    static Object likeComment(Store st, Req r, boolean on) {
        JsonObject user = r.login(), c = Store.byId(st.arr("comments"), r.id());
        if (c == null) throw new HttpError(404, "评论不存在");
        Store.toggle(a(c, "likedBy"), String.valueOf(i(user, "id")), on);
        return null;
    }

    static JsonObject topic(Store st, Req r) {
        JsonObject t = st.article(r.id());
        if (t == null || !t.has("subject")) throw new HttpError(404, "专题不存在");
        return t;
    }

    /** SubjectArticleBean: the topic, one page of its articles (of categoryId if given), its categories. */
    static JsonObject subject(Articles arts, JsonObject topic, Req r) {
        List<JsonObject> list = arts.subjectArticles(topic, r.qi("categoryId", 0));
        JsonObject page = Store.page(itemList(arts, list), r.page(), r.rows(), "total");
        return obj("type", i(topic.getAsJsonObject("subject"), "displayMode"), "subjectInfo", arts.subjectInfo(topic),
            "articles", page.get("items"), "categories", arts.categories(topic, r.rows(), false),
            "linkUrl", s(topic.getAsJsonObject("subject"), "linkUrl"));
    }
}
