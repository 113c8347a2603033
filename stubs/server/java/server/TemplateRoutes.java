// Part of the replacement retail server (stubs/server): template lists, documents and preview pictures.
package server;

import static server.RetailServer.parse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Template lists, documents and preview pictures, from the "templates" table. */
final class TemplateRoutes {

    private TemplateRoutes() {
    }

    static void register(RetailServer s) {
        // block -1 = any, templateName is a substring filter, templateType 0 normal / 1 frame / 2 LCD;
        // the shop's own templates and the global ones (no shopCode).
        s.on("GET", "template/queryTemplate", r -> {
            String shopCode = r.query.get("shopcode");
            String tagType = r.query.get("tagtype");
            String name = r.query.get("templatename");
            int block = parse(r.query.get("block"), -1);
            int type = parse(r.query.get("templatetype"), -1);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("templates")) {
                JsonObject t = e.getAsJsonObject();
                String owner = RetailServer.str(t, "shopCode");
                if (owner != null && shopCode != null && !owner.equalsIgnoreCase(shopCode)) {
                    continue;
                }
                if (tagType != null && !tagType.isEmpty() && !tagType.equalsIgnoreCase(RetailServer.str(t, "tagType"))) {
                    continue;
                }
                if (name != null && !name.isEmpty() && !RetailServer.str(t, "templateName").toLowerCase().contains(name.toLowerCase())) {
                    continue;
                }
                if (block >= 0 && t.has("blocks") && t.get("blocks").getAsInt() != block) {
                    continue;
                }
                if (type >= 0 && t.has("templateType") && t.get("templateType").getAsInt() != type) {
                    continue;
                }
                list.add(t);
            }
            return s.ok(list);
        });
        s.on("GET", "template/query/{id}", r -> {
            JsonObject t = s.find("templates", "id", r.path.get("id"));
            return t == null ? RetailServer.fail(8001, "template does not exist") : s.ok(t);
        });
        // A template's preview picture, light blue: by its preview path (template centre, field editor) or by its id in a theme.
        s.on("GET", "template/preview/{name}", r -> RetailServer.png(s.find("templates", "preview", "template/preview/" + r.path.get("name")), 0x90CAF9));
        s.on("GET", "theme/preview_template/{id}", r -> RetailServer.png(s.find("templates", "id", r.path.get("id")), 0x90CAF9));
    }
}
