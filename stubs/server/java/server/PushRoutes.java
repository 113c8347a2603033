// Part of the replacement retail server (stubs/server): custom push field map and template previews to a tag.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Custom push: the shop's D2M field map from the "d2m" table (one layout a shop,
 * owned by the goods area) and the preview of an edited template, kept as a one-off task for the tag
 * in "previewTasks".
 */
final class PushRoutes {

    private PushRoutes() {
    }

    static void register(RetailServer s) {
        // The shop must exist, the tag id is required and templateData must be a TemplateDocument object.
        s.on("POST", "esl/tag/preview", r -> {
            JsonObject body = r.json();
            String shopCode = RetailServer.str(body, "shopCode");
            String tagId = RetailServer.str(body, "tagID");
            String data = RetailServer.str(body, "templateData");
            if (shopCode == null || s.find("shops", "shopCode", shopCode) == null) {
                return RetailServer.fail(1001, "shop does not exist");
            }
            if (tagId == null || tagId.trim().isEmpty()) {
                return RetailServer.fail(3001, "tag id is empty");
            }
            JsonElement document;
            try {
                document = data == null ? null : JsonParser.parseString(data);
            } catch (RuntimeException e) {
                document = null;
            }
            if (document == null || !document.isJsonObject()) {
                return RetailServer.fail(8003, "template data is not a template document");
            }
            JsonObject task = new JsonObject();
            task.addProperty("id", RetailServer.nextId(s.table("previewTasks")));
            task.addProperty("shopCode", shopCode);
            task.addProperty("tagID", tagId.trim().toUpperCase());
            task.addProperty("tagType", tagId.trim().length() >= 2 ? tagId.trim().substring(0, 2).toUpperCase() : "");
            task.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            task.add("templateData", document);
            s.table("previewTasks").add(task);
            return s.ok(String.valueOf(task.get("id").getAsInt()));
        });
    }
}
