// Stand-in for the app's backend server: captcha and SMS codes, registration, password and
// third-party login with tokens and their refresh, the member profile, collects and comments, invites,
// points and sign-in, the points mall with orders and shipping addresses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Store.*;

public class UserRoutes {
    static void register(BackendServer s, Store st) {
        Articles arts = new Articles(st);

        // ---- captcha, SMS, tokens ----

        s.route("GET", "captchas/{key}", r -> {
            String text = st.randomDigits(4);
            st.captchas.put(r.path.get("key"), text);
            return Media.captcha(text);
        });
        // type 1 register (or complete a third-party account), 2 retrieve the password.
        s.route("POST", "sms", r -> {
            String phone = phone(r), key = r.str("key"), expected = st.captchas.remove(key);
            if (expected == null || !expected.equalsIgnoreCase(r.str("imageCaptcha").trim())) throw new HttpError(400, "图形验证码错误");
            if (r.num("type") == 2 && byPhone(st, phone) == null) throw new HttpError(400, "该手机号未注册");
            String code = st.randomDigits(6);
            st.smsCodes.put(phone, code);
            System.out.println("backend stand-in: SMS code for " + phone + " is " + code);
            return null;
        });
        s.route("POST", "app/auth", r -> {
            JsonObject user = byPhone(st, phone(r));
            if (user == null) throw new HttpError(400, "该手机号未注册");
            if (!s(user, "password").equals(r.str("password"))) throw new HttpError(400, "密码错误");
            return st.issueToken(i(user, "id"));
        });
        s.route("POST", "app/auth/refresh", r -> {
            Integer userId = st.refreshTokens.remove(r.str("refreshToken"));
            if (userId == null || st.user(userId) == null) throw new HttpError(401, "请重新登录");
            st.accessTokens.keySet().removeIf(t -> r.str("refreshToken").equals(st.tokenRefresh.get(t)));
            return st.issueToken(userId);
        });
        // 472 until the third-party account is bound to a member (third_register or bind_thirdparty).
        s.route("POST", "app/auth/thirdparty", r -> {
            JsonObject user = byThirdParty(st, r.num("platformType"), r.need("openId", "openId"));
            if (user == null) throw new HttpError(472, "请完善账号信息");
            return st.issueToken(i(user, "id"));
        });
        s.route("POST", "app/members", r -> {
            String phone = phone(r);
            checkSms(st, phone, r.str("captcha"));
            if (byPhone(st, phone) != null) throw new HttpError(400, "该手机号已注册");
            return st.issueToken(i(newUser(st, phone, password(r)), "id"));
        });
        s.route("POST", "app/members/third_register", r -> {
            String phone = phone(r), openId = r.need("openId", "openId");
            int platform = r.num("platformType");
            checkSms(st, phone, r.str("captcha"));
            if (byThirdParty(st, platform, openId) != null) throw new HttpError(400, "该第三方账号已绑定");
            JsonObject user = byPhone(st, phone);
            if (user == null) user = newUser(st, phone, password(r));
            else if (hasPlatform(user, platform)) throw new HttpError(400, "该手机号已绑定其他账号");
            a(user, "third").add(obj("platformType", platform, "openId", openId));
            return st.issueToken(i(user, "id"));
        });
        s.route("PUT", "app/members/forget_password", r -> {
            String phone = phone(r);
            checkSms(st, phone, r.str("captcha"));
            JsonObject user = byPhone(st, phone);
            if (user == null) throw new HttpError(400, "该手机号未注册");
            user.addProperty("password", password(r));
            st.dropTokens(i(user, "id"));
            return null;
        });

        // ---- profile ----

        s.route("GET", "app/members", r -> userInfo(st, r.login()));
        s.route("PUT", "app/members", r -> {
            JsonObject user = r.login();
            if (!r.str("nickName").isBlank()) user.addProperty("nickName", r.str("nickName").trim());
            if (!r.str("headImage").isBlank()) user.addProperty("headImage", r.str("headImage"));
            if (!r.str("gender").isBlank()) user.addProperty("gender", r.num("gender"));
            return null;
        });
        s.route("PUT", "app/members/password", r -> {
            JsonObject user = r.login();
            if (!s(user, "password").equals(r.str("password"))) throw new HttpError(400, "原密码错误");
            String next = r.need("newPassword", "新密码");
            if (next.length() < 6) throw new HttpError(400, "密码至少6位");
            user.addProperty("password", next);
            return null;
        });
        s.route("PUT", "app/members/bind_thirdparty", r -> {
            JsonObject user = r.login();
            int platform = r.num("platformType");
            String openId = r.need("openId", "openId");
            JsonObject owner = byThirdParty(st, platform, openId);
            if (owner != null && owner != user) throw new HttpError(400, "该第三方账号已绑定其他用户");
            if (owner == null && hasPlatform(user, platform)) throw new HttpError(400, "已绑定该平台的其他账号");
            if (owner == null) a(user, "third").add(obj("platformType", platform, "openId", openId));
            return null;
        });
        s.route("PUT", "app/members/unbind_thirdparty", r -> {
            JsonObject user = r.login();
            int platform = r.num("platformType");
            if (!hasPlatform(user, platform)) throw new HttpError(400, "未绑定该平台");
            for (JsonObject t : Store.objs(a(user, "third"))) if (i(t, "platformType") == platform) a(user, "third").remove(t);
            return null;
        });
        // The app calls this to cancel the account.
        s.route("DELETE", "app/members/logout", r -> {
            JsonObject user = r.login();
            st.dropTokens(i(user, "id"));
            st.arr("users").remove(user);
            return null;
        });
        s.route("GET", "app/members/collects", r -> {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject art : collects(st, r.login())) items.add(arts.item(art));
            return obj("article", Store.page(items, r.page(), r.rows(), "total"));
        });
        // My comments (with the comment each one answers) and the replies others made to mine.
        s.route("GET", "app/members/my_comments", r -> myComments(st, arts, r, "userId"));
        s.route("GET", "app/members/reply_my_comments", r -> myComments(st, arts, r, "replyToUserId"));

        // ---- invites and points ----

        s.route("GET", "app/members/invite", r -> {
            JsonObject user = r.login();
            JsonArray invited = new JsonArray();
            int points = 0;
            for (JsonObject u : st.list("users", u -> i(u, "invitedBy") == i(user, "id"))) {
                invited.add(obj("invitedIntegral", i(u, "inviteReward"), "invitedName", s(u, "nickName"), "invitedTime", s(u, "invitedTime")));
                points += i(u, "inviteReward");
            }
            return obj("myInviteCount", invited.size(), "myInviteIntegral", points, "isInvited", i(user, "invitedBy") != 0,
                "downloadUrl", s(st.root, "inviteDownloadUrl"), "myInviteList", invited);
        });
        s.route("POST", "app/members/invite", r -> {
            JsonObject user = r.login();
            String code = r.need("inviteCode", "邀请码");
            if (i(user, "invitedBy") != 0) throw new HttpError(400, "已填写过邀请码");
            JsonObject inviter = st.list("users", u -> s(u, "inviteCode").equalsIgnoreCase(code)).stream().findFirst()
                .orElseThrow(() -> new HttpError(400, "邀请码无效"));
            if (inviter == user) throw new HttpError(400, "不能填写自己的邀请码");
            user.addProperty("invitedBy", i(inviter, "id"));
            user.addProperty("invitedTime", Store.now());
            user.addProperty("inviteReward", st.earn(inviter, "invite"));
            return null;
        });
        s.route("GET", "app/members/myintegral", r -> {
            JsonObject user = r.login();
            JsonArray tasks = new JsonArray();
            for (JsonObject t : st.list("pointTasks"))
                tasks.add(obj("title", s(t, "title"), "content", s(t, "content"), "ownIntegral", st.pointsToday(user, s(t, "key")),
                    "totalIntegral", i(t, "daily")));
            return obj("integral", i(user, "points"), "todayIntegral", st.pointsToday(user, null), "integralList", tasks);
        });
        s.route("POST", "app/members/signin", r -> {
            JsonObject user = r.login();
            if (st.pointsToday(user, "signin") > 0) throw new HttpError(400, "今天已签到");
            st.earn(user, "signin");
            return null;
        });

        // ---- points mall ----

        s.route("GET", "app/goods", r -> {
            JsonObject user = r.user();
            List<JsonElement> goods = new ArrayList<>();
            JsonArray recommend = new JsonArray();
            for (JsonObject g : st.list("goods")) {
                goods.add(goods(g));
                if (b(g, "recommend")) recommend.add(goods(g));
            }
            return obj("goods", Store.page(goods, r.page(), r.rows(), "total"), "integral", i(user, "points"), "recommendGoods", recommend);
        });
        s.route("GET", "app/goods/{id}", r -> {
            JsonObject g = goods(st.get("goods", r.id(), "商品"));
            g.addProperty("integral", i(r.user(), "points"));
            return g;
        });
        // Order status as the app reads it (OrderAdapter, OrderDetailActivity): 0 awaiting delivery, 1 shipped, 2 cancelled.
        s.route("GET", "app/member_orders", r -> {
            JsonObject user = r.login();
            List<JsonObject> orders = st.list("orders", o -> i(o, "userId") == i(user, "id"));
            orders.sort((x, y) -> s(y, "createTime").compareTo(s(x, "createTime")));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : orders) {
                JsonObject item = order(st, o);
                item.remove("logisticsInfo");
                item.remove("orderInfo");
                out.add(item);
            }
            return Store.page(out, r.page(), r.rows(), "totle");
        });
        s.route("POST", "app/member_orders", r -> {
            JsonObject user = r.login(), g = st.get("goods", r.num("goodsId"), "商品");
            int count = Math.max(1, r.num("count"));
            JsonObject address = Store.byId(st.arr("addresses"), r.num("addressId"));
            if (address == null || i(address, "userId") != i(user, "id")) throw new HttpError(400, "请选择收货地址");
            if (i(g, "inventory") < count) throw new HttpError(400, "库存不足");
            int cost = i(g, "price") * count;
            if (i(user, "points") < cost) throw new HttpError(400, "积分不足");
            user.addProperty("points", i(user, "points") - cost);
            g.addProperty("inventory", i(g, "inventory") - count);
            int id = st.newId();
            st.arr("orders").add(obj("id", id, "userId", i(user, "id"), "orderNumber", "CS" + Store.today().replace("-", "") + id,
                "goodsId", i(g, "id"), "count", count, "price", i(g, "price"), "addressId", i(address, "id"), "status", 0,
                "createTime", Store.now(), "logisticsInfo", "", "urged", false));
            return null;
        });
        s.route("GET", "app/member_orders/{id}", r -> order(st, myOrder(st, r)));
        s.route("PUT", "app/member_orders/{id}/urge", r -> {
            JsonObject o = myOrder(st, r);
            if (i(o, "status") != 0) throw new HttpError(400, "订单已发货");
            if (b(o, "urged")) throw new HttpError(400, "已提醒商家发货，请耐心等待");
            o.addProperty("urged", true);
            return null;
        });

        // ---- shipping addresses ----

        s.route("GET", "app/member_address", r -> {
            JsonObject user = r.login();
            JsonArray out = new JsonArray();
            for (JsonObject ad : addresses(st, user)) out.add(ad.deepCopy());
            for (JsonElement e : out) e.getAsJsonObject().remove("userId");
            return out;
        });
        s.route("POST", "app/member_address", r -> {
            JsonObject user = r.login();
            JsonObject ad = obj("id", st.newId(), "userId", i(user, "id"));
            fillAddress(ad, r);
            boolean first = addresses(st, user).isEmpty();
            st.arr("addresses").add(ad);
            if (first || b(r.json(), "isDefault")) makeDefault(st, user, ad);
            return null;
        });
        s.route("PUT", "app/member_address/{id}", r -> {
            JsonObject user = r.login(), ad = myAddress(st, r, user);
            fillAddress(ad, r);
            if (b(r.json(), "isDefault")) makeDefault(st, user, ad);
            return null;
        });
        s.route("PUT", "app/member_address/{id}/default", r -> {
            JsonObject user = r.login();
            makeDefault(st, user, myAddress(st, r, user));
            return null;
        });
        s.route("DELETE", "app/member_address/{id}", r -> {
            JsonObject user = r.login(), ad = myAddress(st, r, user);
            st.arr("addresses").remove(ad);
            List<JsonObject> left = addresses(st, user);
            if (b(ad, "isDefault") && !left.isEmpty()) makeDefault(st, user, left.get(0));
            return null;
        });
    }

    /** UserInfoBean of the member. */
    static JsonObject userInfo(Store st, JsonObject user) {
        String phone = s(user, "mobilePhone");
        return obj("id", i(user, "id"), "gender", i(user, "gender"), "headImage", s(user, "headImage"), "integral", i(user, "points"),
            "inviteCode", s(user, "inviteCode"), "isBoundQQ", hasPlatform(user, 1), "isBoundWeChat", hasPlatform(user, 2),
            "isBoundWeiBo", hasPlatform(user, 4), "isSignIn", st.pointsToday(user, "signin") > 0, "mobilePhone", phone,
            "phoneNumber", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
            "nickName", s(user, "nickName"));
    }

    static String phone(Req r) {
        String phone = r.need("mobilePhone", "手机号");
        if (!phone.matches("1\\d{10}")) throw new HttpError(400, "手机号格式有误");
        return phone;
    }

    static String password(Req r) {
        String p = r.need("password", "密码");
        if (p.length() < 6) throw new HttpError(400, "密码至少6位");
        return p;
    }

    static void checkSms(Store st, String phone, String code) {
        if (code.isBlank() || !code.trim().equals(st.smsCodes.get(phone))) throw new HttpError(400, "短信验证码错误");
        st.smsCodes.remove(phone);
    }

    static JsonObject byPhone(Store st, String phone) {
        return st.list("users", u -> s(u, "mobilePhone").equals(phone)).stream().findFirst().orElse(null);
    }

    static JsonObject byThirdParty(Store st, int platform, String openId) {
        for (JsonObject u : st.list("users"))
            for (JsonObject t : Store.objs(a(u, "third"))) if (i(t, "platformType") == platform && s(t, "openId").equals(openId)) return u;
        return null;
    }

    /** Platforms: 1 QQ, 2 WeChat, 4 Weibo (MineFragment). */
    static boolean hasPlatform(JsonObject user, int platform) {
        for (JsonObject t : Store.objs(a(user, "third"))) if (i(t, "platformType") == platform) return true;
        return false;
    }

    static JsonObject newUser(Store st, String phone, String password) {
        int id = st.newId();
        JsonObject user = obj("id", id, "mobilePhone", phone, "password", password, "nickName", "用户" + phone.substring(7),
            "headImage", "", "gender", 0, "inviteCode", Integer.toString(id, 36).toUpperCase() + st.randomDigits(3), "points", 0,
            "third", new JsonArray(), "haoSubs", new JsonArray(), "collects", new JsonArray());
        st.arr("users").add(user);
        return user;
    }

    static List<JsonObject> collects(Store st, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : a(user, "collects")) if (st.article(id.getAsInt()) != null) out.add(0, st.article(id.getAsInt()));
        return out;
    }

    /** MyCommentBean of the comments whose key (userId or replyToUserId) is the member: each with its article, mine and the reply. */
    static JsonObject myComments(Store st, Articles arts, Req r, String key) {
        JsonObject user = r.login();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject c : NewsRoutes.byTime(st.list("comments", c -> i(c, key) == i(user, "id")))) {
            JsonObject other = byId(st.arr("comments"), i(c, "replyTo")), art = st.article(i(c, "articleId"));
            boolean mine = key.equals("userId");
            JsonObject o = obj("article", obj("id", i(art, "id"), "link", s(art, "link"), "title", s(art, "title"), "type", Articles.mainType(art)));
            o.add("comment", mine ? arts.comment(c, user, "isPraised") : other == null ? null : arts.comment(other, user, "isPraised"));
            o.add("reply", mine ? (other == null ? null : arts.comment(other, user, "isPraised")) : arts.comment(c, user, "isPraised"));
            out.add(o);
        }
        return Store.page(out, r.page(), r.rows(), "total");
    }

    static JsonObject goods(JsonObject g) {
        return obj("id", i(g, "id"), "displayName", s(g, "displayName"), "image", s(g, "image"), "description", s(g, "description"),
            "price", i(g, "price"), "inventory", i(g, "inventory"));
    }

    static JsonObject myOrder(Store st, Req r) {
        JsonObject user = r.login(), o = st.find("orders", r.id());
        if (o == null || i(o, "userId") != i(user, "id")) throw new HttpError(404, "订单不存在");
        return o;
    }

    /** OrderDetailBean (OrderItem is the same less logisticsInfo and orderInfo). */
    static JsonObject order(Store st, JsonObject o) {
        JsonObject g = st.find("goods", i(o, "goodsId")), ad = st.find("addresses", i(o, "addressId"));
        String status = s(st.objAt("orderStatuses"), String.valueOf(i(o, "status")));
        return obj("count", i(o, "count"), "createTime", s(o, "createTime"), "description", s(g, "description"), "goodsId", i(o, "goodsId"),
            "goodsImage", s(g, "image"), "goodsName", s(g, "displayName"), "id", i(o, "id"),
            "logisticsInfo", s(o, "logisticsInfo").isEmpty() ? status + (b(o, "urged") ? "（已催发货）" : "") : s(o, "logisticsInfo"),
            "orderInfo", ad == null ? "" : s(ad, "name") + " " + s(ad, "phone") + " " + s(ad, "address"),
            "orderNumber", s(o, "orderNumber"), "price", i(o, "price"), "status", i(o, "status"), "totalFee", i(o, "price") * i(o, "count"));
    }

    static List<JsonObject> addresses(Store st, JsonObject user) {
        return st.list("addresses", ad -> i(ad, "userId") == i(user, "id"));
    }

    static JsonObject myAddress(Store st, Req r, JsonObject user) {
        JsonObject ad = st.find("addresses", r.id());
        if (ad == null || i(ad, "userId") != i(user, "id")) throw new HttpError(404, "地址不存在");
        return ad;
    }

    static void fillAddress(JsonObject ad, Req r) {
        ad.addProperty("name", r.need("name", "收货人"));
        ad.addProperty("phone", r.need("phone", "联系电话"));
        ad.addProperty("zipCode", r.str("zipCode"));
        ad.addProperty("address", r.need("address", "详细地址"));
        if (!ad.has("isDefault")) ad.addProperty("isDefault", false);
    }

    static void makeDefault(Store st, JsonObject user, JsonObject ad) {
        for (JsonObject x : addresses(st, user)) x.addProperty("isDefault", x == ad);
    }
}
