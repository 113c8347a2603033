// Part of the replacement retail server (stubs/server): ESL tags, APs and tag tasks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ESL tag routes: per-shop config, the shop's APs and the tags with their goods,
 * AP and template. Every change of a tag is recorded as a task in "tasks".
 * State: "tags" rows {id (the tag id), shopCode, tagType, apid, goodsCodes[], template, tagStatus, powerVal, rssi,
 * temperature, outOfStock, disabled, taskId}; "aps" rows {apid, ip, mac, shopCode, remark, apStatus, apType};
 * "config" rows {shopCode, key, value}; "tasks" rows (ESLTask fields plus shopCode, taskStatus).
 * A tag's goods codes are what the app sends: the goods' id (the code a local goods row is keyed by), or its
 * goodsCode; both are looked up in the shop's "goods" rows.
 */
final class EslRoutes {

    /** Task types recorded per change. */
    static final int TASK_BIND = 1;
    static final int TASK_UNBIND = 2;
    static final int TASK_GROUP_BIND = 3;
    static final int TASK_OUT_OF_STOCK = 4;
    static final int TASK_RECOVER_STOCK = 5;

    private EslRoutes() {
    }

    static void register(RetailServer s) {
        s.on("POST", "config/queryConfigByKey", r -> queryConfig(s, r.json()));
        s.on("GET", "esl/ap/queryShopAP/{shopCode}", r -> s.ok(rows(s, "aps", r.path.get("shopCode"))));
        s.on("POST", "esl/tag/queryList", r -> queryTags(s, r.json()));
        s.on("GET", "esl/tag/query/{id}", r -> {
            JsonObject tag = s.find("tags", "id", r.path.get("id"));
            return tag == null ? RetailServer.fail(3004, "tag does not exist: " + r.path.get("id")) : s.ok(view(tag));
        });
        s.on("POST", "esl/tag/save", r -> saveTags(s, r.json()));
        s.on("POST", "esl/tag/delete", r -> deleteTags(s, r));
        s.on("POST", "esl/tag/bind", r -> bind(s, r));
        s.on("POST", "esl/tag/unbind", r -> unbind(s, r));
        s.on("POST", "esl/tag/groupBind", r -> groupBind(s, r));
        s.on("POST", "esl/tag/OutOfStock", r -> stock(s, r, true));
        s.on("POST", "esl/tag/RecoverStock", r -> stock(s, r, false));
    }

    /** Only the asked keys that the shop (or every shop, rows without shopCode) has set. */
    static JsonObject queryConfig(RetailServer s, JsonObject body) {
        String shop = RetailServer.str(body, "shopCode");
        JsonObject map = new JsonObject();
        for (String key : strings(RetailServer.field(body, "keys"))) {
            for (JsonElement e : s.table("config")) {
                JsonObject row = e.getAsJsonObject();
                String rowShop = RetailServer.str(row, "shopCode");
                if (key.equalsIgnoreCase(RetailServer.str(row, "key")) && (rowShop == null || rowShop.equalsIgnoreCase(shop))) {
                    map.addProperty(key, RetailServer.str(row, "value"));
                    if (rowShop != null) {
                        break;
                    }
                }
            }
        }
        return s.ok(map);
    }

    /** Tags of the shop, filtered by id (contains), type and battery range, one page of them. */
    static JsonObject queryTags(RetailServer s, JsonObject body) {
        String id = RetailServer.str(body, "Id");
        String type = RetailServer.str(body, "tagType");
        int powerBegin = intOf(body, "powerValBegin", -1);
        int powerEnd = intOf(body, "powerValEnd", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tag : rows(s, "tags", RetailServer.str(body, "shopCode"))) {
            int power = intOf(tag, "powerVal", 0);
            if ((id == null || tag.get("id").getAsString().toUpperCase().contains(id.trim().toUpperCase()))
                    && (type == null || type.isEmpty() || type.equalsIgnoreCase(RetailServer.str(tag, "tagType")))
                    && (powerBegin < 0 || power >= powerBegin) && (powerEnd < 0 || power <= powerEnd)) {
                found.add(tag);
            }
        }
        int pageIndex = Math.max(1, intOf(body, "pageIndex", 1));
        int pageSize = intOf(body, "pageSize", 30);
        JsonArray items = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < found.size() && i < pageIndex * pageSize; i++) {
            items.add(view(found.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        page.addProperty("totalCount", found.size());
        return s.ok(page);
    }

    /** Registers tag ids to the shop; a malformed id or one of another shop → 3001 and nothing is saved. */
    static JsonObject saveTags(RetailServer s, JsonObject body) {
        String shop = RetailServer.str(body, "shopCode");
        List<String> ids = strings(RetailServer.field(body, "tagIdList"));
        List<String> bad = new ArrayList<>();
        for (String id : ids) {
            JsonObject tag = s.find("tags", "id", id);
            if (!id.matches("[0-9A-Fa-f]{6,16}") || tag != null && !tag.get("shopCode").getAsString().equalsIgnoreCase(shop)) {
                bad.add(id);
            }
        }
        if (shop == null || s.find("shops", "shopCode", shop) == null) {
            return RetailServer.fail(3001, "shop does not exist: " + shop);
        }
        if (!bad.isEmpty()) {
            return RetailServer.fail(3001, String.join(",", bad));
        }
        for (String id : ids) {
            if (s.find("tags", "id", id) == null) {
                JsonObject tag = new JsonObject();
                tag.addProperty("id", id.toUpperCase());
                tag.addProperty("shopCode", shop);
                tag.addProperty("tagType", id.substring(0, 2).toUpperCase());
                tag.addProperty("apid", "");
                tag.add("goodsCodes", new JsonArray());
                tag.addProperty("template", "");
                tag.addProperty("tagStatus", 0);
                tag.addProperty("powerVal", 29);
                tag.addProperty("rssi", 0);
                tag.addProperty("temperature", 0);
                tag.addProperty("outOfStock", false);
                tag.addProperty("taskId", "");
                s.table("tags").add(tag);
            }
        }
        return s.ok("");
    }

    /**
     * The body is the bare array of tag ids (no shop); an id that is no tag of a shop the signed-in user may
     * use → 3004 and nothing is deleted.
     */
    static JsonObject deleteTags(RetailServer s, RetailServer.Request r) {
        List<String> ids = strings(com.google.gson.JsonParser.parseString(r.body));
        List<String> unknown = unknownTags(s, ids, null);
        JsonObject user = s.user(r);
        JsonElement shops = user == null ? null : user.get("shops");
        for (String id : ids) {
            JsonObject tag = s.find("tags", "id", id);
            if (tag != null && shops != null && shops.isJsonArray() && !shops.getAsJsonArray().contains(tag.get("shopCode"))) {
                unknown.add(id);
            }
        }
        if (!unknown.isEmpty()) {
            return RetailServer.fail(3004, String.join(",", unknown));
        }
        for (String id : ids) {
            s.table("tags").remove(s.find("tags", "id", id));
        }
        return s.ok("");
    }

    /** Each {goodsCode, tagID}: the tag must be the shop's (3004), the goods too (7001); then the tag shows it. */
    static JsonObject bind(RetailServer s, RetailServer.Request r) {
        JsonObject body = r.json();
        String shop = RetailServer.str(body, "shopCode");
        String ap = RetailServer.str(body, "AP");
        JsonElement binds = RetailServer.field(body, "binds");
        List<JsonObject> pairs = new ArrayList<>();
        if (binds.isJsonArray()) {
            for (JsonElement e : binds.getAsJsonArray()) {
                pairs.add(e.getAsJsonObject());
            }
        }
        JsonObject apFail = checkAp(s, shop, ap);
        if (apFail != null) {
            return apFail;
        }
        for (JsonObject pair : pairs) {
            String tagId = RetailServer.str(pair, "tagID");
            if (tagId == null || !unknownTags(s, java.util.Collections.singletonList(tagId), shop).isEmpty()) {
                return RetailServer.fail(3004, "tag does not exist: " + tagId);
            }
            if (goods(s, shop, RetailServer.str(pair, "goodsCode")) == null) {
                return RetailServer.fail(7001, "goods does not exist: " + RetailServer.str(pair, "goodsCode"));
            }
        }
        for (JsonObject pair : pairs) {
            JsonObject tag = s.find("tags", "id", RetailServer.str(pair, "tagID"));
            JsonArray codes = new JsonArray();
            codes.add(RetailServer.str(pair, "goodsCode"));
            tag.add("goodsCodes", codes);
            if (ap != null && !ap.isEmpty()) {
                tag.addProperty("apid", ap);
            }
            task(s, r, tag, TASK_BIND, goods(s, shop, RetailServer.str(pair, "goodsCode")));
        }
        return s.ok("");
    }

    /** Clears goods and template of the listed tags; unknown ones → 3004 with their ids, nothing changes. */
    static JsonObject unbind(RetailServer s, RetailServer.Request r) {
        JsonObject body = r.json();
        String shop = RetailServer.str(body, "shopCode");
        String ap = RetailServer.str(body, "ap");
        List<String> ids = strings(RetailServer.field(body, "idList"));
        List<String> unknown = unknownTags(s, ids, shop);
        if (!unknown.isEmpty()) {
            return RetailServer.fail(3004, String.join(",", unknown));
        }
        JsonObject apFail = checkAp(s, shop, ap);
        if (apFail != null) {
            return apFail;
        }
        for (String id : ids) {
            JsonObject tag = s.find("tags", "id", id);
            tag.add("goodsCodes", new JsonArray());
            tag.addProperty("template", "");
            if (ap != null && !ap.isEmpty()) {
                tag.addProperty("apid", ap);
            }
            task(s, r, tag, TASK_UNBIND, null);
        }
        return s.ok("");
    }

    /** Several goods on one tag with a template by name: unknown tag → 3004, unknown goods or template → 7001. */
    static JsonObject groupBind(RetailServer s, RetailServer.Request r) {
        JsonObject body = r.json();
        String shop = RetailServer.str(body, "shopCode");
        String tagId = RetailServer.str(body, "tagId");
        String ap = RetailServer.str(body, "AP");
        String template = RetailServer.str(body, "template");
        List<String> codes = strings(RetailServer.field(body, "goodsCode"));
        if (tagId == null || !unknownTags(s, java.util.Collections.singletonList(tagId), shop).isEmpty()) {
            return RetailServer.fail(3004, "tag does not exist: " + tagId);
        }
        for (String code : codes) {
            if (goods(s, shop, code) == null) {
                return RetailServer.fail(7001, "goods does not exist: " + code);
            }
        }
        if (template != null && !template.isEmpty() && s.find("templates", "templateName", template) == null) {
            return RetailServer.fail(7001, "template does not exist: " + template);
        }
        JsonObject apFail = checkAp(s, shop, ap);
        if (apFail != null) {
            return apFail;
        }
        JsonObject tag = s.find("tags", "id", tagId);
        JsonArray list = new JsonArray();
        codes.forEach(list::add);
        tag.add("goodsCodes", list);
        tag.addProperty("template", template == null ? "" : template);
        if (ap != null && !ap.isEmpty()) {
            tag.addProperty("apid", ap);
        }
        task(s, r, tag, TASK_GROUP_BIND, codes.isEmpty() ? null : goods(s, shop, codes.get(0)));
        return s.ok("");
    }

    /** Flags the tags out of stock (or back in stock); a disabled tag → 8001, an unknown one → 3004. */
    static JsonObject stock(RetailServer s, RetailServer.Request r, boolean out) {
        JsonObject body = r.json();
        String shop = RetailServer.str(body, "shopCode");
        List<String> ids = strings(RetailServer.field(body, "idList"));
        List<String> unknown = unknownTags(s, ids, shop);
        if (!unknown.isEmpty()) {
            return RetailServer.fail(3004, String.join(",", unknown));
        }
        for (String id : ids) {
            JsonObject tag = s.find("tags", "id", id);
            if (tag.has("disabled") && tag.get("disabled").getAsBoolean()) {
                return RetailServer.fail(8001, "tag disabled: " + id);
            }
        }
        for (String id : ids) {
            JsonObject tag = s.find("tags", "id", id);
            tag.addProperty("outOfStock", out);
            JsonObject task = task(s, r, tag, out ? TASK_OUT_OF_STOCK : TASK_RECOVER_STOCK, null);
            if (out) {
                task.addProperty("templateID", RetailServer.str(body, "template"));
            }
        }
        return s.ok("");
    }

    // ---- helpers ----

    /** A non-empty AP must be one of the shop's. */
    private static JsonObject checkAp(RetailServer s, String shop, String ap) {
        if (ap == null || ap.isEmpty()) {
            return null;
        }
        for (JsonObject row : rows(s, "aps", shop)) {
            if (ap.equalsIgnoreCase(RetailServer.str(row, "apid"))) {
                return null;
            }
        }
        return RetailServer.fail(3001, "AP does not exist: " + ap);
    }

    /** Ids that are no tag of the shop (of any shop when shop is null). */
    private static List<String> unknownTags(RetailServer s, List<String> ids, String shop) {
        List<String> unknown = new ArrayList<>();
        for (String id : ids) {
            JsonObject tag = s.find("tags", "id", id);
            if (tag == null || shop != null && !tag.get("shopCode").getAsString().equalsIgnoreCase(shop)) {
                unknown.add(id);
            }
        }
        return unknown;
    }

    /** The shop's goods row whose id or goodsCode is the code, or null. */
    private static JsonObject goods(RetailServer s, String shop, String code) {
        if (code == null) {
            return null;
        }
        for (JsonObject row : rows(s, "goods", shop)) {
            if (code.equalsIgnoreCase(RetailServer.str(row, "id")) || code.equalsIgnoreCase(RetailServer.str(row, "goodsCode"))) {
                return row;
            }
        }
        return null;
    }

    /** Records a change of the tag as a task, done at once (there are no real tags to reach). */
    private static JsonObject task(RetailServer s, RetailServer.Request r, JsonObject tag, int type, JsonObject goods) {
        JsonArray tasks = s.table("tasks");
        JsonObject user = s.user(r);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject task = new JsonObject();
        task.addProperty("id", RetailServer.nextId(tasks));
        task.addProperty("shopCode", tag.get("shopCode").getAsString());
        task.addProperty("tagID", tag.get("id").getAsString());
        task.addProperty("tagType", RetailServer.str(tag, "tagType"));
        task.addProperty("taskType", type);
        task.addProperty("taskStatus", 1);
        task.addProperty("createdTime", format.format(new Date()));
        task.addProperty("createdBy", user == null ? "" : user.get("userName").getAsString());
        task.addProperty("isDeleted", false);
        task.addProperty("goodsCode", goods == null ? "" : RetailServer.str(goods, "goodsCode"));
        task.addProperty("goodsName", goods == null ? "" : RetailServer.str(goods, "goodsName"));
        task.addProperty("templateID", RetailServer.str(tag, "template"));
        tasks.add(task);
        tag.addProperty("taskId", task.get("id").getAsString());
        return task;
    }

    /** A tag as the app reads it (TagViewModel). */
    static JsonObject view(JsonObject tag) {
        JsonObject v = new JsonObject();
        v.addProperty("id", tag.get("id").getAsString());
        v.addProperty("shopCode", RetailServer.str(tag, "shopCode"));
        v.addProperty("tagType", RetailServer.str(tag, "tagType"));
        v.addProperty("apid", RetailServer.str(tag, "apid"));
        v.addProperty("goodsCodeList", String.join(",", strings(RetailServer.field(tag, "goodsCodes"))));
        v.addProperty("template", RetailServer.str(tag, "template"));
        v.addProperty("taskId", RetailServer.str(tag, "taskId"));
        for (String key : new String[]{"powerVal", "rssi", "tagStatus", "temperature"}) {
            v.addProperty(key, intOf(tag, key, 0));
        }
        return v;
    }

    /** Rows of a table that belong to the shop. */
    private static List<JsonObject> rows(RetailServer s, String table, String shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (shop != null && shop.equalsIgnoreCase(RetailServer.str(row, "shopCode"))) {
                out.add(row);
            }
        }
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e instanceof JsonPrimitive) {
            out.add(e.getAsString());
        }
        return out;
    }

    private static int intOf(JsonObject o, String name, int fallback) {
        JsonElement e = RetailServer.field(o, name);
        return e.isJsonNull() ? fallback : e.getAsInt();
    }
}
