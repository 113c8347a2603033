// Part of the replacement retail server (stubs/server): goods, D2M layout, settings, shelves and LED commands.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

/**
 * Goods, D2M layout, settings and shelves.
 * State keys: "goods" (rows {id, goodsCode, goodsName, shopCode, items[] in D2M order, template, upc[]}),
 * "d2m" (one layout a shop), "settings" (key -> value), "shelves" (Shelf with shelfRows/shelfCells),
 * "templates" (TemplateViewModel rows with their templateData documents), "ledCommands" (LED requests kept).
 */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(RetailServer s) {
        s.on("GET", "D2M/queryD2M", r -> {
            JsonObject d2m = s.find("d2m", "shopCode", r.query.get("shopcode"));
            return d2m == null ? RetailServer.fail(1001, "shop has no D2M layout") : s.ok(d2m);
        });
        s.on("GET", "goods/query/{id}", r -> {
            JsonObject goods = goods(s, r.path.get("id"));
            return goods == null ? RetailServer.fail(1002, "goods does not exist") : s.ok(goods);
        });
        s.on("POST", "goods/save", r -> saveGoods(s, r.json()));
        s.on("GET", "setting/queryByKey/{keys}", r -> {
            JsonObject settings = s.state.has("settings") ? s.state.getAsJsonObject("settings") : new JsonObject();
            JsonObject answer = new JsonObject();
            for (String key : r.path.get("keys").split(",")) {
                if (settings.has(key.trim())) {
                    answer.add(key.trim(), settings.get(key.trim()));
                }
            }
            return s.ok(answer);
        });
        s.on("POST", "esl/tag/led", r -> led(s, r.json()));
        s.on("POST", "esl/shelf/queryList", r -> pageShelves(s, r.json()));
        s.on("GET", "esl/shelf/shelfDetail/{id}", r -> {
            JsonObject shelf = shelf(s, r.path.get("id"));
            return shelf == null ? RetailServer.fail(1002, "shelf does not exist") : s.ok(shelf);
        });
        s.on("POST", "esl/shelf/save", r -> saveShelf(s, r.json()));
    }

    /** A goods row by id or, as QueryTagActivity passes it, by goods code. */
    static JsonObject goods(RetailServer s, String idOrCode) {
        JsonObject goods = s.find("goods", "id", idOrCode);
        return goods != null ? goods : s.find("goods", "goodsCode", idOrCode);
    }

    /**
     * 1001 unknown shop (the app's "shop does not exist"), 1002 unknown goods, 1003 items not matching the D2M
     * layout, 1004 a price above its limit (LIMITEDPRICE "priceIdx-limitIdx"). Read-only columns keep their values.
     */
    static JsonObject saveGoods(RetailServer s, JsonObject body) {
        String shopCode = RetailServer.str(body, "shopCode");
        if (shopCode == null || s.find("shops", "shopCode", shopCode) == null) {
            return RetailServer.fail(1001, "shop does not exist");
        }
        JsonObject goods = s.find("goods", "id", RetailServer.str(body, "id"));
        if (goods == null || !shopCode.equalsIgnoreCase(goods.get("shopCode").getAsString())) {
            return RetailServer.fail(1002, "goods does not exist");
        }
        JsonObject d2m = s.find("d2m", "shopCode", shopCode);
        JsonElement itemsField = RetailServer.field(body, "items");
        JsonArray items = itemsField.isJsonArray() ? itemsField.getAsJsonArray() : new JsonArray();
        JsonArray columns = d2m == null ? new JsonArray() : d2m.getAsJsonArray("items");
        if (items.size() != columns.size()) {
            return RetailServer.fail(1003, "items do not match the D2M layout");
        }
        JsonArray saved = new JsonArray();
        JsonArray old = goods.getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) {
            boolean readonly = columns.get(i).getAsJsonObject().get("readonly").getAsBoolean();
            saved.add(readonly && old != null && i < old.size() ? old.get(i) : items.get(i));
        }
        String rules = s.state.has("settings") && s.state.getAsJsonObject("settings").has("LIMITEDPRICE")
                ? s.state.getAsJsonObject("settings").get("LIMITEDPRICE").getAsString() : "";
        for (String rule : rules.split(",")) {
            int dash = rule.indexOf('-');
            if (dash < 0) {
                continue;
            }
            int price = Integer.parseInt(rule.substring(0, dash).trim());
            int limit = Integer.parseInt(rule.substring(dash + 1).trim());
            if (price < saved.size() && limit < saved.size() && !saved.get(limit).getAsString().isEmpty()) {
                try {
                    if (new BigDecimal(saved.get(price).getAsString()).compareTo(new BigDecimal(saved.get(limit).getAsString())) > 0) {
                        return RetailServer.fail(1004, "price above the limited price");
                    }
                } catch (NumberFormatException e) {
                    return RetailServer.fail(1004, "not a price");
                }
            }
        }
        goods.add("items", saved);
        String template = RetailServer.str(body, "template");
        if (template != null) {
            goods.addProperty("template", template);
        }
        return s.ok("saved");
    }

    /** Keeps the LED request for the goods' tags and answers 1001 (lights on); 1002 when an id names no goods of the shop. */
    static JsonObject led(RetailServer s, JsonObject body) {
        String shopCode = RetailServer.str(body, "shopCode");
        JsonElement ids = RetailServer.field(body, "idList");
        if (!ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return RetailServer.fail(1002, "no goods selected");
        }
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject goods = s.find("goods", "id", id.getAsString());
            if (goods == null || shopCode == null || !shopCode.equalsIgnoreCase(goods.get("shopCode").getAsString())) {
                return RetailServer.fail(1002, "goods does not exist: " + id.getAsString());
            }
        }
        s.table("ledCommands").add(body.deepCopy());
        return RetailServer.fail(1001, "sent");
    }

    /** The shop's shelves whose code contains the search text, status -1 = all, in pages. */
    static JsonObject pageShelves(RetailServer s, JsonObject body) {
        String shopCode = RetailServer.str(body, "shopCode");
        String code = RetailServer.str(body, "shelfCode");
        JsonElement statusField = RetailServer.field(body, "status");
        int status = statusField.isJsonNull() ? -1 : statusField.getAsInt();
        JsonArray found = new JsonArray();
        for (JsonElement e : s.table("shelves")) {
            JsonObject shelf = e.getAsJsonObject();
            boolean inShop = shopCode != null && shopCode.equalsIgnoreCase(shelf.get("shopCode").getAsString());
            boolean codeMatches = code == null || shelf.get("shelfCode").getAsString().toLowerCase().contains(code.toLowerCase());
            if (inShop && codeMatches && (status == -1 || shelf.get("status").getAsInt() == status)) {
                found.add(shelf);
            }
        }
        JsonElement indexField = RetailServer.field(body, "pageIndex");
        JsonElement sizeField = RetailServer.field(body, "pageSize");
        int index = indexField.isJsonNull() ? 1 : Math.max(1, indexField.getAsInt());
        int size = sizeField.isJsonNull() || sizeField.getAsInt() <= 0 ? 50 : sizeField.getAsInt();
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(found.size(), index * size); i++) {
            page.add(found.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("items", page);
        answer.addProperty("totalCount", found.size());
        return s.ok(answer);
    }

    /** A shelf by id or by shelf code (the app passes the list item's id and then keeps it as the id). */
    static JsonObject shelf(RetailServer s, String idOrCode) {
        JsonObject shelf = s.find("shelves", "id", idOrCode);
        return shelf != null ? shelf : s.find("shelves", "shelfCode", idOrCode);
    }

    /**
     * Stores the cells' tags by row and column: 1002 unknown shelf, 3002 a tag id that is no tag id, 3003 one tag
     * in two cells. Locked cells (status 3) keep their tag.
     */
    static JsonObject saveShelf(RetailServer s, JsonObject body) {
        JsonObject shelf = shelf(s, RetailServer.str(body, "id"));
        if (shelf == null) {
            shelf = shelf(s, RetailServer.str(body, "shelfCode"));
        }
        if (shelf == null) {
            return RetailServer.fail(1002, "shelf does not exist");
        }
        JsonObject copy = shelf.deepCopy();
        Set<String> tags = new HashSet<>();
        JsonElement rows = RetailServer.field(body, "shelfRows");
        for (JsonElement row : rows.isJsonArray() ? rows.getAsJsonArray() : new JsonArray()) {
            for (JsonElement c : row.getAsJsonObject().getAsJsonArray("shelfCells")) {
                JsonObject cell = c.getAsJsonObject();
                JsonObject stored = cell(copy, cell.get("rowIndex").getAsInt(), cell.get("colIndex").getAsInt());
                if (stored == null || (stored.has("cellStatus") && stored.get("cellStatus").getAsInt() == 3)) {
                    continue;
                }
                String tagId = RetailServer.str(cell, "tagId");
                tagId = tagId == null ? "" : tagId.toUpperCase();
                if (!tagId.isEmpty() && !tagId.matches("[0-9A-F]{6,16}")) {
                    return RetailServer.fail(3002, "not a tag id: " + tagId);
                }
                stored.addProperty("tagId", tagId);
                if (cell.has("cellStatus")) {
                    stored.add("cellStatus", cell.get("cellStatus"));
                }
            }
        }
        for (JsonElement row : copy.getAsJsonArray("shelfRows")) {
            for (JsonElement c : row.getAsJsonObject().getAsJsonArray("shelfCells")) {
                String tagId = RetailServer.str(c.getAsJsonObject(), "tagId");
                if (tagId != null && !tagId.isEmpty() && !tags.add(tagId)) {
                    return RetailServer.fail(3003, "tag in two cells: " + tagId);
                }
            }
        }
        JsonElement status = RetailServer.field(body, "status");
        if (!status.isJsonNull()) {
            copy.add("status", status);
        }
        for (String key : copy.keySet().toArray(new String[0])) {
            shelf.add(key, copy.get(key));
        }
        return s.ok("saved");
    }

    static JsonObject cell(JsonObject shelf, int rowIndex, int colIndex) {
        for (JsonElement row : shelf.getAsJsonArray("shelfRows")) {
            for (JsonElement c : row.getAsJsonObject().getAsJsonArray("shelfCells")) {
                JsonObject cell = c.getAsJsonObject();
                if (cell.get("rowIndex").getAsInt() == rowIndex && cell.get("colIndex").getAsInt() == colIndex) {
                    return cell;
                }
            }
        }
        return null;
    }
}
