// Part of the replacement retail server (stubs/server): login, shops and the other areas' routes registered in order.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The replacement server's routes, each computing its answer from the state and the request. */
final class Routes {

    private Routes() {
    }

    static void register(RetailServer s) {
        s.on("GET", "health", r -> "{\"status\":\"Healthy\"}");
        s.on("GET", "system/GetInstanceName", r -> s.state.get("serverInfo"));
        s.on("POST", "log/addapperror", r -> {
            s.table("crashLogs").add(r.json());
            return s.ok(true);
        });
        s.on("POST", "login", r -> login(s, r.json()));
        s.on("GET", "role/queryCurrentPageList", r -> {
            JsonObject user = s.user(r);
            JsonArray pages = new JsonArray();
            String platform = r.query.get("platform");
            for (JsonElement e : s.table("pages")) {
                JsonObject page = e.getAsJsonObject();
                boolean forRole = user == null || !page.has("roles")
                        || page.getAsJsonArray("roles").contains(user.get("role"));
                if (forRole && (platform == null || platform.equals(page.get("platform").getAsString()))) {
                    JsonObject copy = page.deepCopy();
                    copy.remove("roles");
                    pages.add(copy);
                }
            }
            return s.ok(pages);
        });
        s.on("GET", "User/info", r -> {
            JsonObject user = s.user(r);
            if (user == null) {
                return RetailServer.fail(401, "not signed in");
            }
            JsonObject view = new JsonObject();
            for (String key : new String[]{"id", "userName", "shopCode", "sysOrgId", "email", "phone", "remark", "lastLoginTime"}) {
                if (user.has(key)) {
                    view.add(key, user.get(key));
                }
            }
            return s.ok(view);
        });
        s.on("GET", "Shop/query/{shopCode}", r -> {
            JsonObject shop = s.find("shops", "shopCode", r.path.get("shopCode"));
            return shop == null ? RetailServer.fail(1001, "shop does not exist") : s.ok(shop);
        });
        s.on("GET", "Shop/queryShopListByUser", r -> {
            JsonObject user = s.user(r);
            JsonArray shops = new JsonArray();
            for (JsonElement e : s.table("shops")) {
                JsonObject shop = e.getAsJsonObject();
                if (user == null || !user.has("shops") || user.getAsJsonArray("shops").contains(shop.get("shopCode"))) {
                    shops.add(shop);
                }
            }
            return s.ok(shops);
        });
        s.on("GET", "system/getTagTypeList", r -> s.ok(s.table("tagTypes")));
        TemplateRoutes.register(s);
        PushRoutes.register(s);
        CacheRoutes.register(s);
        EslRoutes.register(s);
        GoodsRoutes.register(s);
        Lcd32Routes.register(s);
        MainRoutes.register(s);
        Main32Routes.register(s);
        MediaRoutes.register(s);
        TftRoutes.register(s);
    }

    /** Unknown user 4004, wrong password 4003, no app role 4005, expired password 6001, else a new token. */
    static JsonObject login(RetailServer s, JsonObject body) {
        String name = RetailServer.str(body, "username");
        String password = RetailServer.str(body, "password");
        JsonObject user = name == null ? null : s.find("users", "userName", name);
        if (user == null) {
            return RetailServer.fail(4004, "user does not exist");
        }
        if (!user.get("password").getAsString().equals(password)) {
            return RetailServer.fail(4003, "wrong password");
        }
        if (user.has("appAllowed") && !user.get("appAllowed").getAsBoolean()) {
            return RetailServer.fail(4005, "role may not use the app");
        }
        if (user.has("passwordExpired") && user.get("passwordExpired").getAsBoolean()) {
            return RetailServer.fail(6001, "password expired");
        }
        return s.ok(s.newToken(user.get("id").getAsInt()));
    }
}
