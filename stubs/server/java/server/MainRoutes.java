// Part of the replacement retail server (stubs/server): gen-31 main screen, menus, settings, account and update check.
package server;

import static server.RetailServer.page;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Routes of the gen-31 main screen, its menus, settings and account jobs. */
final class MainRoutes {

    private MainRoutes() {
    }

    static void register(RetailServer s) {
        s.on("POST", "user/forceChagePassword", r -> changePassword(s, s.user(r), r.json()));
        s.on("POST", "esl/ap/queryList", r -> s.user(r) == null
                ? RetailServer.fail(401, "not signed in") : s.ok(pageAps(s, r.json())));
        s.on("GET", "app/checkUpdate/{appId}", r -> appInfo(s, r.path.get("appId")));
        s.on("GET", "app/{appId}", r -> {
            JsonObject app = newest(s, r.path.get("appId"));
            return app == null ? RetailServer.fail(1001, "no such app") : app.get("content").getAsString();
        });
    }

    /** The package of the app with the highest version code, or null. */
    static JsonObject newest(RetailServer s, String appId) {
        JsonObject newest = null;
        for (JsonElement e : s.table("appVersions")) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("appId").getAsString().equals(appId)
                    && (newest == null || app.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                newest = app;
            }
        }
        return newest;
    }

    /** The bare AppInfo of the newest package of the app: version, code, its length and MD5. */
    static JsonObject appInfo(RetailServer s, String appId) throws Exception {
        JsonObject newest = newest(s, appId);
        if (newest == null) {
            return RetailServer.fail(1001, "no such app");
        }
        byte[] content = newest.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(content)) {
            md5.append(String.format("%02x", b & 0xFF));
        }
        JsonObject info = new JsonObject();
        info.addProperty("appId", appId);
        info.add("version", newest.get("version"));
        info.add("versionCode", newest.get("versionCode"));
        info.addProperty("length", content.length);
        info.addProperty("MD5", md5.toString());
        return info;
    }

    /** The shop's base stations, filtered by any of apId, apStatus, apType given, one page of them. */
    static JsonObject pageAps(RetailServer s, JsonObject query) {
        JsonArray found = new JsonArray();
        for (JsonElement e : s.table("aps")) {
            JsonObject ap = e.getAsJsonObject();
            if (matches(ap, "shopCode", RetailServer.str(query, "shopCode"))
                    && matches(ap, "apid", RetailServer.str(query, "apId"))
                    && matches(ap, "apStatus", RetailServer.str(query, "apStatus"))
                    && matches(ap, "apType", RetailServer.str(query, "apType"))) {
                found.add(ap);
            }
        }
        return page(found, query);
    }

    /** An empty or absent filter matches every row. */
    private static boolean matches(JsonObject row, String field, String wanted) {
        return wanted == null || wanted.isEmpty()
                || (row.has(field) && row.get(field).getAsString().equalsIgnoreCase(wanted));
    }

    /** A signed-in user sets the new password of the user the body names; the expired mark goes with it. */
    static JsonObject changePassword(RetailServer s, JsonObject caller, JsonObject body) {
        if (caller == null) {
            return RetailServer.fail(401, "not signed in");
        }
        String password = RetailServer.str(body, "newPassword");
        JsonElement id = RetailServer.field(body, "userID");
        JsonObject user = id.isJsonNull() ? null : s.find("users", "id", id.getAsString());
        if (user == null) {
            return RetailServer.fail(4004, "user does not exist");
        }
        if (password == null || password.isEmpty()) {
            return RetailServer.fail(1002, "new password is empty");
        }
        user.addProperty("password", password);
        user.remove("passwordExpired");
        return s.ok(JsonNull.INSTANCE);
    }
}
