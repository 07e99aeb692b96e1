// Stand-in for the app's backend server: the shapes in which articles and comments are answered
// (request/bean ArticleItem, ArticleDetail, ArticleSearchItem, ... and the qcmedia/sdk/bean ones).
// A seed article holds id, type (1 text, 2 gallery, 4 live, 8 audio, 16 topic, 32 video, 64 link),
// title, time, source, thumbs, content and its type's own part (images, live, audio, subject,
// video, link); media-account articles carry hao {haoId, columnId}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.*;

public class Articles {
    private final Store st;

    Articles(Store st) { this.st = st; }

    // ---- counters ----

    int comments(JsonObject art) {
        return st.list("comments", c -> i(c, "articleId") == i(art, "id")).size();
    }

    int likes(JsonObject art) { return i(art, "likes") + a(art, "likedBy").size(); }

    /** Liked by the user ("u<id>") or, without login, by the device ("d<identity>"). */
    static String liker(JsonObject user, String device) {
        return user != null ? "u" + i(user, "id") : device == null || device.isEmpty() ? null : "d" + device;
    }

    boolean liked(JsonObject art, JsonObject user, String device) {
        String who = liker(user, device);
        return who != null && Store.contains(a(art, "likedBy"), who);
    }

    static boolean collected(JsonObject art, JsonObject user) {
        return user != null && Store.contains(a(user, "collects"), i(art, "id"));
    }

    static boolean isHao(JsonObject art) { return art.has("hao"); }

    static boolean classified(JsonObject art) {
        return art.has("subject") && art.getAsJsonObject("subject").getAsJsonArray("categories").size() > 0;
    }

    /** Type as the main lists show it: media-account articles are 100 and up. */
    static int mainType(JsonObject art) {
        int type = i(art, "type");
        if (!isHao(art)) return type;
        switch (type) {
            case 2: return 101;
            case 8: return 102;
            case 32: return 103;
            case 16: return classified(art) ? 105 : 104;
            case 64: return 106;
            default: return 100;
        }
    }

    static String firstThumb(JsonObject art) {
        JsonArray t = a(art, "thumbs");
        return t.size() > 0 ? t.get(0).getAsString() : "";
    }

    static String plain(String html) { return html.replaceAll("<[^>]*>", "").trim(); }

    private double hotStars(JsonObject art) { return Math.min(5, 1 + i(art, "read") / 500); }

    /** The isShow... flags, from the tenant's display settings. */
    private void flags(JsonObject o, JsonObject art) {
        JsonObject t = st.objAt("tenement");
        o.addProperty("isShowPublishTime", b(t, "isDisplayedTime"));
        o.addProperty("isShowSource", b(t, "isDisplayedSource"));
        o.addProperty("isShowReadCount", b(t, "isDisplayedReadCount"));
        o.addProperty("isShowLikeCount", b(t, "isDisplayedLikeCount"));
        o.addProperty("isShowCommentCount", b(t, "isDisplayedCommentCount"));
        o.addProperty("isShowHot", i(art, "read") >= 1000);
    }

    private JsonObject part(JsonObject art, String key) {
        return art.has(key) ? art.getAsJsonObject(key) : new JsonObject();
    }

    private JsonObject haoInfo(JsonObject art) {
        JsonObject h = part(art, "hao"), hao = st.hao(i(h, "haoId"));
        return obj("haoArticleId", isHao(art) ? i(art, "id") : 0, "haoId", i(h, "haoId"), "columnId", i(h, "columnId"),
            "name", s(hao, "name"), "icon", s(hao, "image"));
    }

    private JsonArray images(JsonObject art) {
        JsonArray out = new JsonArray();
        int k = 0;
        for (JsonObject im : objs(a(art, "images")))
            out.add(obj("count", a(art, "images").size(), "description", s(im, "description"), "sortValue", ++k, "url", s(im, "url")));
        return out;
    }

    private JsonObject video(JsonObject art) {
        JsonObject v = part(art, "video");
        return obj("cover", s(v, "cover"), "duration", s(v, "duration"), "link", s(v, "link"));
    }

    private JsonObject audio(JsonObject art) {
        JsonObject v = part(art, "audio");
        return obj("duration", s(v, "duration"), "link", s(v, "link"));
    }

    private JsonObject live(JsonObject art) {
        JsonObject v = part(art, "live");
        return obj("startTime", s(v, "startTime"), "endTime", s(v, "endTime"), "link", s(v, "link"), "topImg", s(v, "topImg"),
            "participants", s(v, "participants"), "status", i(v, "status"));
    }

    // ---- main API shapes ----

    /** request/bean/ArticleItem. */
    JsonObject item(JsonObject art) {
        JsonArray images = images(art);
        JsonObject o = obj("id", i(art, "id"), "type", mainType(art), "thumbnailType", i(art, "thumbnailType"),
            "thumbnailWidthRatio", 16, "thumbnailHeightRatio", 9, "title", s(art, "title"), "publishTime", s(art, "time"),
            "readCount", String.valueOf(i(art, "read")), "commentCount", String.valueOf(comments(art)), "source", s(art, "source"),
            "tag", s(art, "tag"), "hotStarColor", "#ff6a00", "hotStarCount", hotStars(art), "itemType", 0, "thumbnails", a(art, "thumbs"),
            "audioArticleDetail", art.has("audio") ? audio(art) : null,
            "imageArticleDetail", images.size() > 0 ? images.get(0) : null,
            "liveArticleDetail", live(art), "videoArticleDetail", video(art), "linkArticleDetail", obj("link", s(art, "link")),
            "subjectArticleDetail", obj("isContainClassify", classified(art)), "haoInfo", haoInfo(art));
        flags(o, art);
        return o;
    }

    JsonArray items(List<JsonObject> arts) {
        JsonArray out = new JsonArray();
        for (JsonObject art : arts) out.add(item(art));
        return out;
    }

    /** request/bean/ArticleDetail. */
    JsonObject detail(JsonObject art, JsonObject user, String device) {
        String content = s(art, "content");
        JsonArray top = new JsonArray();
        for (JsonObject c : topComments(i(art, "id"))) if (top.size() < 3) top.add(comment(c, user, "isPraised"));
        JsonObject o = obj("id", i(art, "id"), "title", s(art, "title"), "leadTitle", "", "subtitle", "", "longTitle", s(art, "title"),
            "type", mainType(art), "publishTime", s(art, "time"), "source", s(art, "source"), "author", s(art, "author"),
            "chargeEditor", s(art, "editor"), "digest", s(art, "digest"), "isCollected", collected(art, user),
            "shareImage", firstThumb(art), "isPraised", liked(art, user, device), "articleUrl", "{base}/share/articles/" + i(art, "id"),
            "commentCount", comments(art), "likeCount", likes(art), "isEnabledLike", true, "isEnabledComment", true,
            "isEnabledShare", true, "isEnabledCommentDetail", true, "isDisplayedDetailReadCount", true,
            "isEnabledVoice", !content.isEmpty(), "isEnabledCommentBar", true, "readCount", i(art, "read"),
            "hotStarColor", "#ff6a00", "hotStarCount", hotStars(art),
            "textArticleDetail", obj("content", content, "textContent", plain(content)), "imageArticleDetail", images(art),
            "audioArticleDetail", audio(art), "videoArticleDetail", video(art), "liveArticleDetail", live(art),
            "linkArticleDetail", obj("link", s(art, "link")), "isEnabledSharePoster", art.has("poster"), "sharePosterImage", s(art, "poster"),
            "comments", top, "relateSubject", relateSubject(art));
        flags(o, art);
        return o;
    }

    /** The first topic that lists this article, with its other articles. */
    private JsonObject relateSubject(JsonObject art) {
        for (JsonObject topic : st.list("articles", t -> t.has("subject"))) {
            List<JsonObject> arts = subjectArticles(topic, 0);
            if (arts.stream().noneMatch(x -> i(x, "id") == i(art, "id"))) continue;
            arts.removeIf(x -> i(x, "id") == i(art, "id"));
            return obj("subjectId", i(topic, "id"), "isContainClassify", classified(topic),
                "imageUrl", s(topic.getAsJsonObject("subject"), "imageUrl"), "articles", items(arts));
        }
        return obj("subjectId", 0, "isContainClassify", false, "imageUrl", "", "articles", new JsonArray());
    }

    /** request/bean/ArticleSearchItem. */
    JsonObject searchItem(JsonObject art) {
        JsonObject o = obj("id", i(art, "id"), "imageUrl", firstThumb(art), "content", s(art, "digest"), "publishTime", s(art, "time"),
            "source", s(art, "source"), "title", s(art, "title"), "readCount", String.valueOf(i(art, "read")), "type", mainType(art),
            "tag", s(art, "tag"), "commentCount", String.valueOf(comments(art)),
            "subjectArticleDetail", obj("isContainClassify", classified(art)), "haoInfo", haoInfo(art));
        flags(o, art);
        o.remove("isShowHot");
        return o;
    }

    /** request/bean/RelevantNewsItem. */
    JsonObject relevant(JsonObject art) {
        JsonObject o = obj("articleId", i(art, "id"), "title", s(art, "title"), "thumbnails", firstThumb(art),
            "commentCount", String.valueOf(comments(art)), "publishTime", s(art, "time"), "type", mainType(art),
            "isContainClassify", classified(art), "readCount", String.valueOf(i(art, "read")), "source", s(art, "source"));
        flags(o, art);
        o.remove("isShowHot");
        return o;
    }

    /** request/bean/SlideItem. */
    JsonObject slide(JsonObject art) {
        return obj("imageUrl", firstThumb(art), "articleId", i(art, "id"), "articleTitle", s(art, "title"),
            "articleType", mainType(art), "isClassifySubject", classified(art), "haoInfo", haoInfo(art));
    }

    /** request/bean/SingleLeaderArticle. */
    JsonObject leaderArticle(JsonObject art) {
        return obj("articleId", i(art, "id"), "articleTitle", s(art, "title"), "articleType", mainType(art),
            "link", s(art, "link"), "isContainClassify", classified(art), "haoInfo", haoInfo(art));
    }

    // ---- topics ----

    /** The topic's articles, all of them (categoryId 0) or one category's, in seed order. */
    List<JsonObject> subjectArticles(JsonObject topic, int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        // A topic without categories lists its articles directly.
        for (JsonElement id : a(topic.getAsJsonObject("subject"), "articles")) {
            JsonObject art = st.article(id.getAsInt());
            if (art != null && !out.contains(art)) out.add(art);
        }
        for (JsonObject cat : objs(topic.getAsJsonObject("subject").getAsJsonArray("categories"))) {
            if (categoryId != 0 && i(cat, "id") != categoryId) continue;
            for (JsonElement id : cat.getAsJsonArray("articles")) {
                JsonObject art = st.article(id.getAsInt());
                if (art != null && !out.contains(art)) out.add(art);
            }
        }
        return out;
    }

    JsonObject subjectInfo(JsonObject topic) {
        JsonObject sub = topic.getAsJsonObject("subject");
        return obj("digest", s(topic, "digest"), "id", i(topic, "id"), "imageUrl", s(sub, "imageUrl"), "title", s(topic, "title"),
            "author", s(topic, "author"), "shareImage", firstThumb(topic), "isEnabledShare", true, "isEnabledSharePoster", false,
            "shareSubjectPosterImage", "", "articleUrl", "{base}/share/articles/" + i(topic, "id"), "displayMode", i(sub, "displayMode"));
    }

    /** The topic's categories, each with up to perCategory articles in the main or media-account shape. */
    JsonArray categories(JsonObject topic, int perCategory, boolean hao) {
        JsonArray out = new JsonArray();
        int k = 0;
        for (JsonObject cat : objs(topic.getAsJsonObject("subject").getAsJsonArray("categories"))) {
            List<JsonObject> arts = subjectArticles(topic, i(cat, "id"));
            JsonArray items = new JsonArray();
            for (JsonObject art : arts.subList(0, Math.min(perCategory, arts.size()))) items.add(hao ? haoItem(art) : item(art));
            out.add(obj("categoryId", i(cat, "id"), "categoryName", s(cat, "name"), "categorySortIndex", ++k, "articles", items));
        }
        return out;
    }

    // ---- comments ----

    List<JsonObject> topComments(int articleId) {
        List<JsonObject> out = st.list("comments", c -> i(c, "articleId") == articleId && i(c, "parentId") == 0);
        out.sort((x, y) -> s(y, "time").compareTo(s(x, "time")));
        return out;
    }

    /** A comment with its replies; likedKey is "isPraised" (main beans) or "isLiked" (media-account beans). */
    JsonObject comment(JsonObject c, JsonObject user, String likedKey) {
        JsonArray replies = new JsonArray();
        for (JsonObject r : st.list("comments", x -> i(x, "parentId") == i(c, "id"))) {
            JsonObject o = commentFields(r, user, likedKey);
            o.addProperty("replyToNickName", s(st.user(i(r, "replyToUserId")), "nickName"));
            replies.add(o);
        }
        JsonObject o = commentFields(c, user, likedKey);
        o.add("replies", replies);
        return o;
    }

    JsonObject commentFields(JsonObject c, JsonObject user, String likedKey) {
        JsonObject author = st.user(i(c, "userId"));
        return obj("id", i(c, "id"), "nickName", author == null ? "用户已注销" : s(author, "nickName"), "headImage", s(author, "headImage"),
            "content", s(c, "content"), likedKey, user != null && Store.contains(a(c, "likedBy"), String.valueOf(i(user, "id"))),
            "likeCount", a(c, "likedBy").size(), "commentTime", s(c, "time"), "ipHome", s(c, "ip"));
    }

    // ---- media-account (qcmedia/sdk/bean) shapes ----

    /** qcmedia ArticleItem. */
    JsonObject haoItem(JsonObject art) {
        JsonObject h = part(art, "hao"), hao = st.hao(i(h, "haoId"));
        JsonObject o = obj("id", i(art, "id"), "title", s(art, "title"), "source", s(art, "source"), "columnId", i(h, "columnId"),
            "readCount", String.valueOf(i(art, "read")), "likeCount", likes(art), "commentCount", String.valueOf(comments(art)),
            "type", i(art, "type"), "publishTime", s(art, "time"), "thumbnailType", i(art, "thumbnailType"),
            "hotStarColor", "#ff6a00", "hotStarCount", hotStars(art), "imageArticleDetail", obj("count", a(art, "images").size()),
            "thumbnails", a(art, "thumbs"),
            "videoArticleDetail", obj("link", s(part(art, "video"), "link"), "duration", s(part(art, "video"), "duration")),
            "audioArticleDetail", obj("duration", s(part(art, "audio"), "duration")), "linkArticleDetail", obj("link", s(art, "link")),
            "haoInfo", obj("id", i(h, "haoId"), "name", s(hao, "name"), "icon", s(hao, "image")),
            "subjectArticleDetail", obj("isContainClassify", classified(art)));
        flags(o, art);
        return o;
    }

    /** qcmedia ArticleDetail: the type as stored (2 gallery, 8 audio, 32 video, 64 link, else text). */
    JsonObject haoDetail(JsonObject art, JsonObject user, String device) {
        JsonObject h = part(art, "hao"), hao = st.hao(i(h, "haoId"));
        String content = s(art, "content");
        JsonArray top = new JsonArray();
        for (JsonObject c : topComments(i(art, "id"))) if (top.size() < 3) top.add(comment(c, user, "isLiked"));
        JsonArray images = new JsonArray();
        for (JsonElement im : images(art)) {
            JsonObject o = im.getAsJsonObject();
            images.add(obj("description", s(o, "description"), "sortValue", i(o, "sortValue"), "url", s(o, "url")));
        }
        String who = liker(user, device);
        JsonElement record = who == null ? null : likeRecords(art).get(who);
        JsonObject o = obj("id", i(art, "id"), "type", i(art, "type"), "title", s(art, "title"), "publishTime", s(art, "time"),
            "source", s(art, "source"), "author", s(art, "author"), "chargeEditor", s(art, "editor"), "digest", s(art, "digest"),
            "columnId", i(h, "columnId"), "articleUrl", "{base}/share/articles/" + i(art, "id"), "shareImage", firstThumb(art),
            "sharePosterImage", "", "readCount", String.valueOf(i(art, "read")), "commentCount", comments(art), "likeCount", likes(art),
            "isLiked", liked(art, user, device), "likeRecordId", record == null ? 0 : record.getAsLong(),
            "isCollected", collected(art, user), "isEnabledCollect", true, "isEnabledComment", true, "isEnabledCommentBar", true,
            "isEnabledLike", true, "isEnabledShare", true, "isEnabledVoice", !content.isEmpty(),
            "isEnabledSubscribe", b(st.objAt("hao"), "isEnabledSubscribe"), "isSubscribed", HaoRoutes.subscribed(user, hao),
            "textArticleDetail", obj("content", content, "textContent", plain(content)), "imageArticleDetail", images,
            "audioArticleDetail", obj("link", s(part(art, "audio"), "link")),
            "videoArticleDetail", obj("link", s(part(art, "video"), "link"), "cover", s(part(art, "video"), "cover")),
            "linkArticleDetail", obj("link", s(art, "link")), "haoInfo", obj("id", i(h, "haoId"), "name", s(hao, "name"), "icon", s(hao, "image")),
            "comments", top);
        flags(o, art);
        o.remove("isShowCommentCount");
        o.remove("isShowHot");
        return o;
    }

    /** The article's like records: liker ("u<id>" / "d<identity>") -> record id. */
    static JsonObject likeRecords(JsonObject art) {
        if (!art.has("likeRecords")) art.add("likeRecords", new JsonObject());
        return art.getAsJsonObject("likeRecords");
    }

    /** qcmedia SlideItem. */
    JsonObject haoSlide(JsonObject art) {
        JsonObject h = part(art, "hao");
        return obj("articleId", i(art, "id"), "articleTitle", s(art, "title"), "articleType", i(art, "type"), "columnId", i(h, "columnId"),
            "haoId", i(h, "haoId"), "imageUrl", firstThumb(art), "link", s(art, "link"),
            "subjectArticleDetail", obj("isContainClassify", classified(art)));
    }
}
