package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Routes of the gen-31 main screen, its menus, settings and account jobs (issue 9). */
final class MainRoutes {

    private MainRoutes() {
    }

    static void register(RetailServer s) {
        s.on("POST", "user/forceChagePassword", r -> changePassword(s, s.user(r), r.json()));
        s.on("POST", "esl/ap/queryList", r -> s.user(r) == null
                ? RetailServer.fail(401, "not signed in") : s.ok(pageAps(s, r.json())));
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

    /** PageBody {items, totalCount} of the 1-based pageIndex, pageSize rows a page (all rows without a size). */
    static JsonObject page(JsonArray rows, JsonObject query) {
        JsonElement index = RetailServer.field(query, "pageIndex");
        JsonElement size = RetailServer.field(query, "pageSize");
        int perPage = size.isJsonNull() || size.getAsInt() <= 0 ? Math.max(rows.size(), 1) : size.getAsInt();
        int from = ((index.isJsonNull() ? 1 : Math.max(index.getAsInt(), 1)) - 1) * perPage;
        JsonArray items = new JsonArray();
        for (int i = from; i < rows.size() && i < from + perPage; i++) {
            items.add(rows.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        body.addProperty("totalCount", rows.size());
        return body;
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
