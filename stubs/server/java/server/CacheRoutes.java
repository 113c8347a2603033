// Part of the replacement retail server (stubs/server): offline cache counts and sync lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Routes of the offline cache: the shop's data counts and the two
 * raw sync lists, which answer with bare JSON arrays. Counts and lists come from the same stored goods
 * and tags, so the counts always equal the number of rows the lists hand out.
 */
final class CacheRoutes {

    private CacheRoutes() {
    }

    static void register(RetailServer s) {
        s.on("GET", "Dashboard/querySysDataCount", r -> {
            String shopCode = r.query.get("shopcode");
            JsonObject counts = new JsonObject();
            counts.addProperty("apCount", ofShop(s, "aps", shopCode).size());
            counts.addProperty("goodsCount", ofShop(s, "goods", shopCode).size());
            counts.addProperty("tagCount", ofShop(s, "tags", shopCode).size());
            return s.ok(counts);
        });
        // Keyset paging: the goods of the shop whose id comes after lastId, in id order.
        s.on("POST", "Goods/queryGoodsListByShop", r -> {
            JsonObject body = r.json();
            String lastId = RetailServer.str(body, "lastId");
            int pageSize = intOf(body, "pageSize", 10000);
            JsonArray page = new JsonArray();
            for (JsonObject goods : ofShop(s, "goods", RetailServer.str(body, "shopCode"))) {
                if (page.size() == pageSize) {
                    break;
                }
                if (lastId == null || ID_ORDER.compare(RetailServer.str(goods, "id"), lastId) > 0) {
                    page.add(goodsInfo(goods));
                }
            }
            return page;
        });
        // Index paging (1-based), no cursor.
        s.on("POST", "esl/tag/queryListByShop", r -> {
            JsonObject body = r.json();
            int pageIndex = Math.max(1, intOf(body, "pageIndex", 1));
            int pageSize = intOf(body, "pageSize", 10000);
            List<JsonObject> tags = ofShop(s, "tags", RetailServer.str(body, "shopCode"));
            JsonArray page = new JsonArray();
            for (int i = (pageIndex - 1) * pageSize; i < tags.size() && page.size() < pageSize; i++) {
                JsonObject deviceInfo = new JsonObject();
                deviceInfo.addProperty("tagId", RetailServer.str(tags.get(i), "id"));
                deviceInfo.addProperty("tagType", RetailServer.str(tags.get(i), "tagType"));
                page.add(deviceInfo);
            }
            return page;
        });
    }

    /** Ids compare as numbers where both are numbers, else as text. */
    static final Comparator<String> ID_ORDER = (a, b) -> {
        if (a.matches("\\d{1,18}") && b.matches("\\d{1,18}")) {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        }
        return a.compareTo(b);
    };

    /** The rows of a stored table that belong to the shop, in id order (no shop given: all rows). */
    static List<JsonObject> ofShop(RetailServer s, String table, String shopCode) {
        List<JsonObject> rows = new ArrayList<>();
        if (!s.state.has(table)) {
            return rows;
        }
        for (JsonElement e : s.state.getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject();
            String rowShop = RetailServer.str(row, "shopCode");
            if (shopCode == null || shopCode.isEmpty() || shopCode.equalsIgnoreCase(rowShop)) {
                rows.add(row);
            }
        }
        rows.sort((x, y) -> ID_ORDER.compare(String.valueOf(RetailServer.str(x, "id")),
                String.valueOf(RetailServer.str(y, "id"))));
        return rows;
    }

    /** GoodsInfo {id, goodsCode, goodsName, keyword1..keyword5}: the keywords are the goods' first five UPC codes. */
    private static JsonObject goodsInfo(JsonObject goods) {
        JsonObject info = new JsonObject();
        info.addProperty("id", RetailServer.str(goods, "id"));
        info.addProperty("goodsCode", RetailServer.str(goods, "goodsCode"));
        info.addProperty("goodsName", RetailServer.str(goods, "goodsName"));
        JsonElement upc = RetailServer.field(goods, "upc");
        JsonArray codes = upc.isJsonArray() ? upc.getAsJsonArray() : new JsonArray();
        if (upc.isJsonPrimitive()) {
            for (String code : upc.getAsString().split(",")) {
                codes.add(code.trim());
            }
        }
        for (int i = 0; i < 5 && i < codes.size(); i++) {
            info.addProperty("keyword" + (i + 1), codes.get(i).getAsString());
        }
        return info;
    }

    private static int intOf(JsonObject body, String name, int fallback) {
        JsonElement e = RetailServer.field(body, name);
        return e.isJsonNull() ? fallback : e.getAsInt();
    }
}
