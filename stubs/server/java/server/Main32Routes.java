// Part of the replacement retail server (stubs/server): gen-32 ESL task list and task previews.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes of the gen-32 main screen area: the ESL task list (ESL tab, task monitor) and the task preview image.
 * Tasks are the rows of "tasks" (written by the ESL area on each tag change) and "tasks32" (seed-main32.json):
 * ESLTask fields {id, tagID, tagType, taskType, createdTime, createdBy, isDeleted, goodsCode, goodsName, templateID}
 * plus shopCode and taskStatus.
 */
final class Main32Routes {

    private Main32Routes() {
    }

    static void register(RetailServer s) {
        s.on("POST", "esl/task/queryList", r -> s.ok(pageTasks(s, r.json())));
        s.on("GET", "esl/task/previewTask/{id}", r -> {
            JsonObject task = task(s, r.path.get("id"));
            return task == null ? RetailServer.fail(404, "task does not exist") : preview(task);
        });
    }

    /** QueryESLTaskEntity: null/"" tagId or tagType and -1 taskType/taskStatus mean no filter; newest first; 1-based pages. */
    static JsonObject pageTasks(RetailServer s, JsonObject q) {
        String shop = RetailServer.str(q, "shopCode");
        String tagId = RetailServer.str(q, "tagId");
        String tagType = RetailServer.str(q, "tagType");
        int taskType = number(q, "taskType", -1);
        int taskStatus = number(q, "taskStatus", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tasks(s)) {
            if (shop != null && !shop.equalsIgnoreCase(RetailServer.str(t, "shopCode"))
                    || tagId != null && !tagId.isEmpty() && !String.valueOf(RetailServer.str(t, "tagID")).toUpperCase().contains(tagId.toUpperCase())
                    || tagType != null && !tagType.isEmpty() && !tagType.equalsIgnoreCase(RetailServer.str(t, "tagType"))
                    || taskType != -1 && taskType != number(t, "taskType", -1)
                    || taskStatus != -1 && taskStatus != number(t, "taskStatus", -1)) {
                continue;
            }
            found.add(t);
        }
        found.sort((a, b) -> String.valueOf(RetailServer.str(b, "createdTime")).compareTo(String.valueOf(RetailServer.str(a, "createdTime"))));
        int size = Math.max(1, number(q, "pageSize", 20));
        int from = Math.max(0, (number(q, "pageIndex", 1) - 1) * size);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            JsonObject view = found.get(i).deepCopy();
            view.remove("shopCode");
            view.remove("taskStatus");
            items.add(view);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("totalCount", found.size());
        return page;
    }

    /** Rows of both task tables. */
    private static List<JsonObject> tasks(RetailServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (String table : new String[]{"tasks", "tasks32"}) {
            for (JsonElement e : s.table(table)) {
                all.add(e.getAsJsonObject());
            }
        }
        return all;
    }

    private static JsonObject task(RetailServer s, String id) {
        for (JsonObject t : tasks(s)) {
            if (id != null && id.equals(RetailServer.str(t, "id"))) {
                return t;
            }
        }
        return null;
    }

    private static int number(JsonObject o, String name, int otherwise) {
        JsonElement e = RetailServer.field(o, name);
        return e.isJsonNull() || e.getAsString().isEmpty() ? otherwise : e.getAsInt();
    }

    /** The task's preview: a PNG of the label's size, green when done (status 1), grey otherwise. */
    static byte[] preview(JsonObject task) throws java.io.IOException {
        return RetailServer.png(212, 104, number(task, "taskStatus", 0) == 1 ? 0x2E7D32 : 0x757575);
    }
}
