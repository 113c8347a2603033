// Part of the replacement retail server (stubs/server): TFT and ADV devices, areas, holidays, resources and the vendor activation check.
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
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * TFT and ADV devices, their bindings and previews, shop areas, holidays and the resource library
 * from the tables "tftDevices", "advDevices" (each with
 * its "displays"), "areas", "holidays", "resourceClasses", "resources" and "agentDevices".
 */
final class TftRoutes {

    /** Strict: a day the month does not have (2026-11-31) is refused, as a real calendar would. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT);

    private TftRoutes() {
    }

    static void register(RetailServer s) {
        // ---- TFT devices ----
        s.on("POST", "tft/tft/queryList", r -> {
            JsonObject q = r.json();
            String shop = RetailServer.str(q, "shopCode");
            String id = RetailServer.str(q, "TFTId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("tftDevices")) {
                JsonObject t = e.getAsJsonObject();
                if (sameShop(t, shop) && (id == null || id.isEmpty() || text(t, "tftId").toLowerCase().contains(id.toLowerCase()))) {
                    rows.add(t);
                }
            }
            return s.ok(page(rows, q));
        });
        s.on("GET", "tft/tft", r -> {
            JsonObject t = s.find("tftDevices", "tftId", nz(r.query.get("tftid")));
            return t == null ? RetailServer.fail(3201, nz(r.query.get("tftid"))) : s.ok(t);
        });
        s.on("POST", "tft/tft/bind", r -> {
            JsonObject b = r.json();
            JsonObject t = s.find("tftDevices", "tftId", nz(RetailServer.str(b, "tftId")));
            if (t == null || !sameShop(t, RetailServer.str(b, "shopCode"))) {
                return RetailServer.fail(3201, nz(RetailServer.str(b, "tftId")));
            }
            JsonObject template = s.find("templates", "id", nz(RetailServer.str(b, "templateId")));
            if (template == null) {
                return RetailServer.fail(8001, "template does not exist");
            }
            bind(s, t, b, template);
            t.add("tftBindRes", bindRes(b));
            return s.ok("success");
        });
        // unbindType 1: the TFTs (or every display of an ADV device, the ADV list opens the same
        // screen) keep their registration and lose area, template, goods and resources.
        s.on("POST", "tft/tft/unbind", r -> {
            JsonObject b = r.json();
            JsonArray ids = RetailServer.field(b, "idList").isJsonArray() ? RetailServer.field(b, "idList").getAsJsonArray() : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject t = s.find("tftDevices", "tftId", id.getAsString());
                JsonObject a = s.find("advDevices", "mac", id.getAsString());
                if ((t == null || !sameShop(t, RetailServer.str(b, "shopCode"))) && (a == null || !sameShop(a, RetailServer.str(b, "shopCode")))) {
                    return RetailServer.fail(3102, id.getAsString() + " is not a TFT of this shop");
                }
            }
            for (JsonElement id : ids) {
                JsonObject t = s.find("tftDevices", "tftId", id.getAsString());
                JsonObject a = s.find("advDevices", "mac", id.getAsString());
                for (JsonElement row : t != null ? tftRow(t) : displays(a)) {
                    JsonObject o = row.getAsJsonObject();
                    o.addProperty("areaId", 0);
                    o.add("areaName", JsonNull.INSTANCE);
                    o.add("templateId", JsonNull.INSTANCE);
                    o.add("templateName", JsonNull.INSTANCE);
                    o.add(t != null ? "goods" : "goodsList", new JsonArray());
                    o.add(t != null ? "tftBindRes" : "bindRes", new JsonArray());
                }
            }
            return s.ok("success");
        });
        // taskCode 12 shows the display (status 1), 11 hides it (status 2).
        s.on("POST", "tft/task/switchTask", r -> {
            JsonObject b = r.json();
            int code = RetailServer.field(b, "taskCode").getAsInt();
            if (code != 11 && code != 12) {
                return RetailServer.fail(1, "unknown task code " + code);
            }
            JsonElement ids = RetailServer.field(b, "TFTIds");
            for (JsonElement id : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                JsonObject t = s.find("tftDevices", "tftId", id.getAsString());
                if (t == null) {
                    return RetailServer.fail(3201, id.getAsString());
                }
                t.addProperty("status", code == 12 ? 1 : 2);
            }
            return s.ok("success");
        });
        s.on("GET", "tft/tft/PreviewTft/{id}", r -> {
            JsonObject t = s.find("tftDevices", "tftId", r.path.get("id"));
            return t == null ? RetailServer.fail(3201, r.path.get("id")) : s.ok(players(s, t.get("templateId"), t.get("tftBindRes")));
        });

        // ---- ADV devices (displays kept in each device's "displays") ----
        s.on("POST", "tft/adv/queryList", r -> {
            JsonObject q = r.json();
            String name = RetailServer.str(q, "name");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("advDevices")) {
                JsonObject a = e.getAsJsonObject();
                boolean named = name == null || name.isEmpty() || text(a, "name").toLowerCase().contains(name.toLowerCase())
                        || text(a, "mac").toLowerCase().contains(name.toLowerCase());
                if (sameShop(a, RetailServer.str(q, "shopCode")) && named) {
                    rows.add(advView(a));
                }
            }
            return s.ok(page(rows, q));
        });
        s.on("GET", "tft/adv/queryAdv/{mac}", r -> {
            JsonObject a = s.find("advDevices", "mac", r.path.get("mac"));
            return a == null ? RetailServer.fail(3201, r.path.get("mac")) : s.ok(advView(a));
        });
        s.on("GET", "tft/adv/queryAdvDisplay/{mac}", r -> {
            JsonObject a = s.find("advDevices", "mac", r.path.get("mac"));
            return a == null ? RetailServer.fail(3201, r.path.get("mac")) : s.ok(displays(a));
        });
        s.on("GET", "tft/adv/PreviewADV/{mac}", r -> {
            JsonObject a = s.find("advDevices", "mac", r.path.get("mac"));
            if (a == null) {
                return RetailServer.fail(3201, r.path.get("mac"));
            }
            int index = parse(r.query.get("displayindex"), 0);
            JsonArray list = displays(a);
            if (index < 0 || index >= list.size()) {
                return s.ok(new JsonArray());
            }
            JsonObject d = list.get(index).getAsJsonObject();
            return s.ok(players(s, d.get("templateId"), d.get("bindRes")));
        });
        s.on("POST", "tft/adv/bind", r -> {
            JsonObject b = r.json();
            JsonObject a = s.find("advDevices", "mac", nz(RetailServer.str(b, "tftId")));
            if (a == null || !sameShop(a, RetailServer.str(b, "shopCode"))) {
                return RetailServer.fail(3201, nz(RetailServer.str(b, "tftId")));
            }
            JsonObject template = s.find("templates", "id", nz(RetailServer.str(b, "templateId")));
            if (template == null) {
                return RetailServer.fail(8001, "template does not exist");
            }
            int index = RetailServer.field(b, "displayIndex").isJsonNull() ? 0 : RetailServer.field(b, "displayIndex").getAsInt();
            JsonArray list = displays(a);
            if (index < 0 || index >= list.size()) {
                return RetailServer.fail(1100, "display " + index + " does not exist");
            }
            JsonObject d = list.get(index).getAsJsonObject();
            bind(s, d, b, template);
            d.add("goodsList", d.remove("goods"));
            d.add("bindRes", bindRes(b));
            a.add("displays", list);
            return s.ok("success");
        });
        // Stand-in for the vendor's activation cloud (the app's interceptor sends its absolute URL here):
        // as a licence server's stand-in it refuses every device and records nothing.
        s.on("POST", "Authorize/DevVerification", r -> RetailServer.fail(4001, "device is not registered for activation"));
        s.on("GET", "tft/AgentDev/getAgentdev", r -> {
            for (JsonElement e : s.table("agentDevices")) {
                JsonObject d = e.getAsJsonObject();
                if (sameShop(d, r.query.get("shopcode")) && text(d, "devType").equals(nz(r.query.get("devtype")))) {
                    return s.ok(d);
                }
            }
            return RetailServer.fail(1, "no agent device");
        });

        // ---- areas ----
        s.on("GET", "area/QueryShopArea/{shopCode}", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (sameShop(a, r.path.get("shopCode"))) {
                    JsonObject view = new JsonObject();
                    view.add("id", a.get("id"));
                    view.add("areaName", a.get("areaName"));
                    rows.add(view);
                }
            }
            return s.ok(rows);
        });

        // ---- holidays: dates are "yyyy-MM-dd HH:mm[:ss]" in UTC; the query range is whole days ----
        s.on("POST", "Holiday/queryList", r -> {
            JsonObject q = r.json();
            LocalDate from;
            LocalDate to;
            try {
                from = day(RetailServer.str(q, "beginTime"));
                to = day(RetailServer.str(q, "endTime"));
            } catch (DateTimeParseException e) {
                return RetailServer.fail(2003, "invalid date");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("holidays")) {
                JsonObject h = e.getAsJsonObject();
                boolean inRange = (to == null || !time(text(h, "beginDate")).toLocalDate().isAfter(to))
                        && (from == null || !time(text(h, "endDate")).toLocalDate().isBefore(from));
                if (sameShop(h, RetailServer.str(q, "shopCode")) && inRange) {
                    rows.add(h);
                }
            }
            return s.ok(page(rows, q));
        });
        s.on("POST", "Holiday", r -> {
            JsonObject b = r.json();
            String shop = RetailServer.str(b, "shopCode");
            String name = nz(RetailServer.str(b, "name")).trim();
            LocalDateTime begin;
            LocalDateTime end;
            try {
                begin = time(RetailServer.str(b, "beginDate"));
                end = time(RetailServer.str(b, "endDate"));
            } catch (DateTimeParseException | NullPointerException e) {
                return RetailServer.fail(2003, "invalid date");
            }
            if (name.isEmpty() || !end.isAfter(begin)) {
                return RetailServer.fail(2003, name.isEmpty() ? "name is required" : "the end must be after the beginning");
            }
            for (JsonElement e : s.table("holidays")) {
                JsonObject h = e.getAsJsonObject();
                if (!sameShop(h, shop)) {
                    continue;
                }
                if (name.equalsIgnoreCase(text(h, "name"))) {
                    return RetailServer.fail(2002, "duplicate name");
                }
                if (begin.isBefore(time(text(h, "endDate"))) && time(text(h, "beginDate")).isBefore(end)) {
                    return RetailServer.fail(2001, "overlaps " + text(h, "name"));
                }
            }
            JsonObject h = new JsonObject();
            h.addProperty("id", RetailServer.nextId(s.table("holidays")));
            h.addProperty("name", name);
            h.add("category", RetailServer.field(b, "category"));
            h.addProperty("beginDate", begin.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            h.addProperty("endDate", end.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            h.addProperty("days", (int) java.time.temporal.ChronoUnit.DAYS.between(begin.toLocalDate(), end.toLocalDate()) + 1);
            h.addProperty("shopCode", shop);
            h.addProperty("status", 0);
            h.addProperty("taskStatus", 0);
            s.table("holidays").add(h);
            return s.ok("success");
        });
        s.on("GET", "Holiday/delete/{id}", r -> {
            JsonArray rows = s.table("holidays");
            for (int i = 0; i < rows.size(); i++) {
                if (text(rows.get(i).getAsJsonObject(), "id").equals(r.path.get("id"))) {
                    rows.remove(i);
                    return s.ok("success");
                }
            }
            return RetailServer.fail(1, "holiday does not exist");
        });

        // ---- resource library ----
        s.on("POST", "ResourceClass/query_list", r -> s.ok(page(s.table("resourceClasses"), r.json())));
        s.on("POST", "Resource/query_list", r -> {
            JsonObject q = r.json();
            String name = RetailServer.str(q, "name");
            String type = RetailServer.str(q, "resType");
            String cls = RetailServer.str(q, "resClassId");
            String check = RetailServer.str(q, "checkStatus");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("resources")) {
                JsonObject res = e.getAsJsonObject();
                if ((name == null || name.isEmpty() || text(res, "originalName").toLowerCase().contains(name.toLowerCase()))
                        && (type == null || type.equals(text(res, "resType")))
                        && (cls == null || cls.equals(text(res, "resClassId")))
                        && (check == null || check.equals(text(res, "status")))) {
                    rows.add(res);
                }
            }
            return s.ok(page(rows, q));
        });
    }

    /** Stores area, template and goods of a bind request on a device or display row. */
    private static void bind(RetailServer s, JsonObject row, JsonObject b, JsonObject template) {
        int areaId = RetailServer.field(b, "areaId").isJsonNull() ? 0 : RetailServer.field(b, "areaId").getAsInt();
        JsonObject area = s.find("areas", "id", String.valueOf(areaId));
        row.addProperty("areaId", areaId);
        row.add("areaName", area == null ? JsonNull.INSTANCE : area.get("areaName"));
        row.add("templateId", template.get("id"));
        row.add("templateName", template.get("templateName"));
        JsonElement goods = RetailServer.field(b, "goods");
        row.add("goods", goods.isJsonArray() ? goods : new JsonArray());
    }

    private static JsonArray tftRow(JsonObject t) {
        JsonArray one = new JsonArray();
        one.add(t);
        return one;
    }

    /** The request's bindRes as {position, url}. */
    private static JsonArray bindRes(JsonObject b) {
        JsonArray out = new JsonArray();
        JsonElement res = RetailServer.field(b, "bindRes");
        for (JsonElement e : res.isJsonArray() ? res.getAsJsonArray() : new JsonArray()) {
            JsonObject o = new JsonObject();
            o.add("position", RetailServer.field(e.getAsJsonObject(), "position"));
            o.add("url", RetailServer.field(e.getAsJsonObject(), "url"));
            out.add(o);
        }
        return out;
    }

    /**
     * Player groups of a bound template: the background image (resType 2), then each Video (0) or
     * AdvImage (1) item that has a resource bound at its position.
     */
    private static JsonArray players(RetailServer s, JsonElement templateId, JsonElement bound) {
        JsonArray out = new JsonArray();
        JsonObject template = templateId == null || templateId.isJsonNull() ? null : s.find("templates", "id", templateId.getAsString());
        if (template == null || !template.has("templateData") || template.get("templateData").isJsonNull()) {
            return out;
        }
        JsonObject doc = JsonParser.parseString(template.get("templateData").getAsString()).getAsJsonObject();
        String background = RetailServer.str(doc, "BackgroundImage");
        if (background != null && !background.isEmpty()) {
            out.add(player(0, 2, background, doc.get("Width"), doc.get("Height"), 0, 0));
        }
        JsonArray items = RetailServer.field(doc, "Items").isJsonArray() ? RetailServer.field(doc, "Items").getAsJsonArray() : new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            String type = nz(RetailServer.str(item, "Type"));
            if (!type.equalsIgnoreCase("Video") && !type.equalsIgnoreCase("AdvImage")) {
                continue;
            }
            for (JsonElement e : bound != null && bound.isJsonArray() ? bound.getAsJsonArray() : new JsonArray()) {
                JsonObject res = e.getAsJsonObject();
                if (text(res, "position").equals(String.valueOf(i))) {
                    out.add(player(i + 1, type.equalsIgnoreCase("Video") ? 0 : 1, text(res, "url"),
                            RetailServer.field(item, "Width"), RetailServer.field(item, "Height"),
                            (int) RetailServer.field(item, "Left").getAsFloat(), (int) RetailServer.field(item, "Top").getAsFloat()));
                }
            }
        }
        return out;
    }

    private static JsonObject player(int group, int resType, String url, JsonElement width, JsonElement height, int left, int top) {
        JsonObject p = new JsonObject();
        p.addProperty("groupId", group);
        p.addProperty("resType", resType);
        p.addProperty("url", url);
        p.addProperty("width", width == null || width.isJsonNull() ? 0 : (int) width.getAsFloat());
        p.addProperty("height", height == null || height.isJsonNull() ? 0 : (int) height.getAsFloat());
        p.addProperty("left", left);
        p.addProperty("top", top);
        return p;
    }

    /** An ADV device as ADVViewModel (without its displays). */
    private static JsonObject advView(JsonObject a) {
        JsonObject view = a.deepCopy();
        view.remove("displays");
        view.addProperty("displayCount", displays(a).size());
        return view;
    }

    /** The device's displayCount displays as ADVDisplay rows, stored ones first. */
    private static JsonArray displays(JsonObject a) {
        JsonArray list = a.has("displays") ? a.getAsJsonArray("displays") : new JsonArray();
        int count = a.has("displayCount") ? a.get("displayCount").getAsInt() : 1;
        for (int i = list.size(); i < count; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", i + 1);
            d.add("shopCode", a.get("shopCode"));
            d.add("model", a.get("model"));
            d.add("mac", a.get("mac"));
            d.addProperty("displayIndex", i);
            d.add("width", a.get("width"));
            d.add("height", a.get("height"));
            d.addProperty("areaId", 0);
            d.add("goodsList", new JsonArray());
            d.add("bindRes", new JsonArray());
            list.add(d);
        }
        a.add("displays", list);
        return list;
    }

    private static LocalDate day(String text) {
        return text == null || text.isEmpty() ? null : LocalDate.parse(text.trim().split(" ")[0], DAY);
    }

    private static LocalDateTime time(String text) {
        String t = text.trim();
        return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

}
