// Part of the replacement retail server (stubs/server): gen-32 LCD themes, player statistics, v2 binds and holidays.
package server;

import static server.RetailServer.sameShop;
import static server.RetailServer.text;
import static server.RetailServer.page;
import static server.RetailServer.parse;
import static server.RetailServer.nz;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * The gen-32 LCD jobs: themes and switching them, the player
 * statistics, the v2 TFT/ADV binds, the module agent and the holidays, from the tables "themes",
 * "advDisplays", "playerStats" (seed-lcd32.json) and "areas", "tftDevices", "advDevices",
 * "agentDevices", "templates", "holidays", "d2m" (other areas' data; the area, TFT, agent, holiday and
 * D2M routes repeat the tft31 and goods areas'). A v2 display row is {mac, displayIndex, shopCode, areaId, areaName,
 * templateId, templateName, goodsList}; a device's display without a row is unbound.
 */
final class Lcd32Routes {


    private Lcd32Routes() {
    }

    static void register(RetailServer s) {


        // ---- themes ----
        // The shop's and the global themes, newest first, the keyword matching describe or category.
        s.on("POST", "Theme/queryList", r -> {
            JsonObject q = r.json();
            String keyword = nz(RetailServer.str(q, "keyword")).toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("themes")) {
                JsonObject t = e.getAsJsonObject();
                boolean matches = keyword.isEmpty() || text(t, "describe").toLowerCase().contains(keyword)
                        || text(t, "category").toLowerCase().contains(keyword);
                if (ownOrGlobal(t, RetailServer.str(q, "shopCode")) && matches) {
                    rows.add(themeView(t));
                }
            }
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            rows.forEach(sorted::add);
            sorted.sort((a, b) -> text(b.getAsJsonObject(), "createdTime").compareTo(text(a.getAsJsonObject(), "createdTime")));
            JsonArray ordered = new JsonArray();
            sorted.forEach(ordered::add);
            return s.ok(page(ordered, q));
        });
        // A theme's preview picture, by its preview path: an orange placeholder of the theme's size.
        s.on("GET", "files/theme/{name}", r -> RetailServer.png(s.find("themes", "preview", "files/theme/" + r.path.get("name")), 0xFFCC80));
        // The templates a theme holds, in the theme's order.
        s.on("GET", "Theme/queryTheme/{id}", r -> {
            JsonObject theme = s.find("themes", "id", r.path.get("id"));
            if (theme == null) {
                return RetailServer.fail(1, "theme does not exist");
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : array(theme, "templateIds")) {
                JsonObject template = s.find("templates", "id", id.getAsString());
                if (template != null) {
                    list.add(template);
                }
            }
            return s.ok(list);
        });
        // Puts a theme category on one area of the shop, or on all its areas for area 0.
        s.on("GET", "Theme/switchTheme/{shopCode}", r -> {
            String shop = r.path.get("shopCode");
            String category = nz(r.query.get("category"));
            if (findTheme(s, shop, category) == null) {
                return RetailServer.fail(1, "no theme of category " + category);
            }
            String areaId = nz(r.query.get("areaid"));
            int switched = 0;
            for (JsonElement e : s.table("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (sameShop(a, shop) && (areaId.isEmpty() || areaId.equals("0") || text(a, "id").equals(areaId))) {
                    a.addProperty("category", category);
                    switched++;
                }
            }
            return switched == 0 ? RetailServer.fail(8001, "area does not exist") : s.ok("success");
        });
        // One device shows the theme of a category.
        s.on("GET", "v2/tft/switchDeviceTheme/{tftId}", r -> {
            JsonObject t = s.find("tftDevices", "tftId", r.path.get("tftId"));
            if (t == null) {
                return RetailServer.fail(3201, r.path.get("tftId"));
            }
            String category = nz(r.query.get("category"));
            if (findTheme(s, text(t, "shopCode"), category) == null) {
                return RetailServer.fail(1, "no theme of category " + category);
            }
            t.addProperty("category", category);
            return s.ok("success");
        });

        // ---- LCD content: a preview pushed to one tag (the D2M columns come from the goods routes) ----
        // The device shows the template with the mapped values; the template must be an LCD one.
        s.on("POST", "v2/tft/refreshTemplate", r -> {
            JsonObject b = r.json();
            JsonObject t = s.find("tftDevices", "tftId", nz(RetailServer.str(b, "tagID")));
            if (t == null) {
                return RetailServer.fail(3201, nz(RetailServer.str(b, "tagID")));
            }
            JsonObject template = s.find("templates", "id", text(b, "templateId"));
            if (template == null || !"5C".equalsIgnoreCase(text(template, "tagType"))) {
                return RetailServer.fail(8001, "template does not exist");
            }
            JsonElement mapping = RetailServer.field(b, "mapping");
            JsonObject preview = new JsonObject();
            preview.add("templateId", template.get("id"));
            preview.add("mapping", mapping.isJsonObject() ? mapping : new JsonObject());
            t.add("preview", preview);
            return s.ok("success");
        });

        // ---- player statistics: the shop's live playlist items ----
        s.on("GET", "v2/PlayerPlan/queryStatistics", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("playerStats")) {
                JsonObject p = e.getAsJsonObject();
                if (sameShop(p, r.query.get("shopcode")) && !"true".equals(text(p, "isDeleted"))) {
                    JsonObject view = p.deepCopy();
                    view.remove("shopCode");
                    rows.add(view);
                }
            }
            return s.ok(rows);
        });

        // ---- v2 TFT/ADV binds ----
        s.on("GET", "v2/adv/searchDisplay", r -> {
            String keyword = nz(r.query.get("keyword")).toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("advDevices")) {
                JsonObject a = e.getAsJsonObject();
                boolean matches = keyword.isEmpty() || text(a, "name").toLowerCase().contains(keyword)
                        || text(a, "mac").toLowerCase().contains(keyword);
                if (sameShop(a, r.query.get("shopcode")) && matches) {
                    JsonObject view = a.deepCopy();
                    view.remove("displays");
                    if (!view.has("displayCount")) {
                        view.addProperty("displayCount", 1);
                    }
                    rows.add(view);
                }
            }
            return s.ok(rows);
        });
        s.on("GET", "v2/adv/queryAdvDisplay/{mac}", r -> {
            JsonObject a = s.find("advDevices", "mac", r.path.get("mac"));
            int index = parse(r.query.get("displayid"), 0);
            if (a == null || index < 0 || index >= displayCount(a)) {
                return RetailServer.NOT_FOUND;
            }
            return s.ok(display(s, a, index, false));
        });
        s.on("POST", "v2/tft/bind", r -> {
            JsonObject b = r.json();
            JsonObject t = s.find("tftDevices", "tftId", nz(RetailServer.str(b, "tftId")));
            if (t == null || !sameShop(t, RetailServer.str(b, "shopCode"))) {
                return RetailServer.fail(3201, nz(RetailServer.str(b, "tftId")));
            }
            return bind(s, t, b, "5C");
        });
        s.on("POST", "v2/adv/bind", r -> {
            JsonObject b = r.json();
            JsonObject a = s.find("advDevices", "mac", nz(RetailServer.str(b, "tftId")));
            if (a == null || !sameShop(a, RetailServer.str(b, "shopCode"))) {
                return RetailServer.fail(3201, nz(RetailServer.str(b, "tftId")));
            }
            int index = RetailServer.field(b, "displayId").isJsonNull() ? 0 : RetailServer.field(b, "displayId").getAsInt();
            if (index < 0 || index >= displayCount(a)) {
                return RetailServer.fail(1100, "display " + index + " does not exist on " + text(a, "mac"));
            }
            return bind(s, display(s, a, index, true), b, "0");
        });
    }

    /**
     * The v2 bind rules: the area must be the shop's (8001); without a known template the fitting
     * templates of the device type (as many goods slots as goods sent) are offered to pick from
     * (8002), or refused where none fits; then area, template and goods are stored on the row.
     */
    private static JsonObject bind(RetailServer s, JsonObject row, JsonObject b, String tagType) {
        String shop = RetailServer.str(b, "shopCode");
        String areaId = text(b, "areaId");
        JsonObject area = s.find("areas", "id", areaId);
        if (area == null || !sameShop(area, shop)) {
            return RetailServer.fail(8001, "area does not exist");
        }
        JsonElement goods = RetailServer.field(b, "goods");
        JsonArray goodsList = goods.isJsonArray() ? goods.getAsJsonArray() : new JsonArray();
        JsonObject template = s.find("templates", "id", text(b, "templateId"));
        if (template == null) {
            JsonArray fitting = new JsonArray();
            for (JsonElement e : s.table("templates")) {
                JsonObject t = e.getAsJsonObject();
                boolean fits = tagType.equalsIgnoreCase(text(t, "tagType")) && ownOrGlobal(t, shop)
                        && (!t.has("goodsCount") || t.get("goodsCount").getAsInt() == goodsList.size());
                if (fits) {
                    fitting.add(t);
                }
            }
            if (fitting.size() == 0) {
                return RetailServer.fail(8003, "no template fits " + goodsList.size() + " goods");
            }
            JsonObject answer = RetailServer.fail(8002, "choose a template");
            answer.add("body", fitting);
            return answer;
        }
        row.add("areaId", area.get("id"));
        row.add("areaName", area.get("areaName"));
        row.add("templateId", template.get("id"));
        row.add("templateName", template.get("templateName"));
        row.add(row.has("tftId") ? "goods" : "goodsList", goodsList);
        return s.ok(new JsonArray());
    }

    private static int displayCount(JsonObject adv) {
        return adv.has("displayCount") ? adv.get("displayCount").getAsInt() : 1;
    }

    /** The v2 display row of a device's display, a fresh unbound one where none is stored (kept if asked). */
    private static JsonObject display(RetailServer s, JsonObject adv, int index, boolean keep) {
        for (JsonElement e : s.table("advDisplays")) {
            JsonObject d = e.getAsJsonObject();
            if (text(d, "mac").equalsIgnoreCase(text(adv, "mac")) && text(d, "displayIndex").equals(String.valueOf(index))) {
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", RetailServer.nextId(s.table("advDisplays")));
        d.add("mac", adv.get("mac"));
        d.addProperty("displayIndex", index);
        d.add("shopCode", adv.get("shopCode"));
        d.add("model", adv.get("model"));
        d.add("width", adv.get("width"));
        d.add("height", adv.get("height"));
        d.addProperty("areaId", 0);
        d.add("areaName", JsonNull.INSTANCE);
        d.add("goodsList", new JsonArray());
        if (keep) {
            s.table("advDisplays").add(d);
        }
        return d;
    }

    private static JsonObject findTheme(RetailServer s, String shop, String category) {
        for (JsonElement e : s.table("themes")) {
            JsonObject t = e.getAsJsonObject();
            if (ownOrGlobal(t, shop) && text(t, "category").equalsIgnoreCase(category)) {
                return t;
            }
        }
        return null;
    }

    /** A theme as ThemeViewModel (its template list stays on the server). */
    private static JsonObject themeView(JsonObject t) {
        JsonObject view = t.deepCopy();
        view.remove("templateIds");
        return view;
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = RetailServer.field(o, name);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean ownOrGlobal(JsonObject row, String shop) {
        String owner = text(row, "shopCode");
        return owner.isEmpty() || shop == null || owner.equalsIgnoreCase(shop);
    }

    private static LocalDateTime time(String text) {
        String t = text.trim();
        return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

}
