package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Routes of the gen-31 main screen, its menus, settings and account jobs (issue 9). */
final class MainRoutes {

    private MainRoutes() {
    }

    static void register(RetailServer s) {
        s.on("POST", "user/forceChagePassword", r -> changePassword(s, s.user(r), r.json()));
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
