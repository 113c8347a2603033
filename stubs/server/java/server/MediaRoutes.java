// Part of the replacement retail server (stubs/server): gen-32 resource library, goods-resource binds and player plans.
package server;

import static server.RetailServer.text;
import static server.RetailServer.page;
import static server.RetailServer.nz;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/**
 * Routes of the gen-32 media jobs: the resource library with uploads kept on disk,
 * goods-resource binds and player plans. Uploaded files go under the data folder named by the system property
 * "retail.dataDir", else under a temporary folder made for this server. Result codes: 1000 resource in use or
 * already stored (same MD5), 1001 unknown row, 1003 plan of another user.
 */
final class MediaRoutes {

    /** Plan statuses: 0 scheduled, 1/3 on shelf, 2 off shelf, 4/5 expired, 6 deleted. */
    private static final String LIVE = "0,1,3";
    private static final String OVER = "4,5";
    private static final String OFF = "2,6";

    private MediaRoutes() {
    }

    static void register(RetailServer s) {
        Path[] dataDir = new Path[1];

        s.on("POST", "Resource/UploadResourceByCheckIn", r -> {
            Map<String, Part> parts = multipart(new String(r.raw, StandardCharsets.ISO_8859_1));
            Part file = parts.get("file");
            if (file == null || file.filename == null) {
                return RetailServer.fail(1001, "no file");
            }
            String md5 = md5(file.bytes);
            if (s.find("resources", "md5", md5) != null) {
                return RetailServer.fail(1000, "resource exists");
            }
            boolean video = file.type != null && file.type.toLowerCase().startsWith("video/");
            int id = RetailServer.nextId(s.table("resources"));
            String name = file.filename;
            int dot = name.lastIndexOf('.');
            String ext = dot < 0 ? (video ? ".mp4" : ".jpg") : name.substring(dot).toLowerCase();
            if (dataDir[0] == null) {
                String dir = System.getProperty("retail.dataDir");
                dataDir[0] = dir != null ? Paths.get(dir) : Files.createTempDirectory("retail-data");
            }
            Path stored = dataDir[0].resolve("res").resolve(id + ext);
            Files.createDirectories(stored.getParent());
            Files.write(stored, file.bytes);

            JsonObject res = new JsonObject();
            res.addProperty("id", id);
            res.addProperty("shopCode", parts.containsKey("ShopCode") ? parts.get("ShopCode").text() : null);
            res.addProperty("originalName", name);
            res.addProperty("resClassId", parts.containsKey("ResClassId") ? Integer.parseInt(parts.get("ResClassId").text()) : 0);
            res.addProperty("resType", video ? 1 : 0);
            res.addProperty("url", "files/res/" + id + ext);
            res.addProperty("thumbnail", video ? "" : "files/res/" + id + ext);
            int width = 0;
            int height = 0;
            if (!video) {
                java.awt.image.BufferedImage image = ImageIO.read(new ByteArrayInputStream(file.bytes));
                if (image != null) {
                    width = image.getWidth();
                    height = image.getHeight();
                }
            }
            res.addProperty("width", width);
            res.addProperty("height", height);
            res.addProperty("duration", 0);
            res.addProperty("status", 1);
            res.addProperty("tag", "");
            res.addProperty("md5", md5);
            res.addProperty("file", stored.toString());
            s.table("resources").add(res);
            return s.ok(id);
        });
        // The stored file of an uploaded resource, by its url (seeded rows have none).
        s.on("GET", "files/res/{name}", r -> {
            JsonObject res = s.find("resources", "url", "files/res/" + r.path.get("name"));
            return res == null || !res.has("file") ? RetailServer.NOT_FOUND : Files.readAllBytes(Paths.get(res.get("file").getAsString()));
        });
        s.on("DELETE", "Resource/id", r -> {
            String id = r.query.get("id");
            JsonObject res = id == null ? null : s.find("resources", "id", id);
            if (res == null) {
                return RetailServer.fail(1001, "resource does not exist");
            }
            if (s.find("resBinds", "resId", id) != null || inPlan(s, id)) {
                return RetailServer.fail(1000, "resource used by adv");
            }
            s.table("resources").remove(res);
            if (res.has("file")) {
                Files.deleteIfExists(Paths.get(res.get("file").getAsString()));
            }
            return s.ok("success");
        });

        // ---- goods <-> resource binds ----
        s.on("POST", "ResBind/query_list", r -> {
            JsonObject q = r.json();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("resBinds")) {
                JsonObject bind = e.getAsJsonObject();
                if (text(bind, "shopCode").equalsIgnoreCase(nz(RetailServer.str(q, "shopCode")))
                        && text(bind, "bindId").equals(nz(RetailServer.str(q, "bindId")))
                        && text(bind, "bindType").equals(nz(RetailServer.str(q, "bindType")))) {
                    JsonObject copy = bind.deepCopy();
                    JsonObject res = s.find("resources", "id", text(bind, "resId"));
                    copy.add("resourceView", res == null ? null : view(res));
                    rows.add(copy);
                }
            }
            return s.ok(page(rows, q));
        });
        s.on("POST", "ResBind/add", r -> {
            JsonObject b = r.json();
            JsonObject res = s.find("resources", "id", nz(RetailServer.str(b, "resId")));
            if (res == null) {
                return RetailServer.fail(1001, "resource does not exist");
            }
            JsonObject bind = new JsonObject();
            int id = RetailServer.nextId(s.table("resBinds"));
            bind.addProperty("id", id);
            bind.addProperty("shopCode", RetailServer.str(b, "shopCode"));
            bind.addProperty("bindType", RetailServer.field(b, "bindType").isJsonNull() ? 0 : RetailServer.field(b, "bindType").getAsInt());
            bind.addProperty("bindId", RetailServer.str(b, "bindId"));
            bind.add("resId", res.get("id"));
            bind.add("resType", res.get("resType"));
            bind.addProperty("isDefault", "true".equals(RetailServer.str(b, "isDefault")) || "true".equals(RetailServer.str(b, "default")));
            s.table("resBinds").add(bind);
            return s.ok(id);
        });
        s.on("POST", "ResBind/deleteResById/{id}", r -> {
            JsonObject bind = s.find("resBinds", "id", r.path.get("id"));
            if (bind == null) {
                return RetailServer.fail(1001, "bind does not exist");
            }
            s.table("resBinds").remove(bind);
            return s.ok("success");
        });

        // ---- player plans ----
        // status "0" = live tab (scheduled or on shelf), "3" = over tab (expired), absent = off tab (taken down).
        s.on("POST", "v2/PlayerPlan/queryList", r -> {
            JsonObject q = r.json();
            String status = RetailServer.str(q, "status");
            String wanted = status == null ? OFF : "3".equals(status) ? OVER : LIVE;
            String title = RetailServer.str(q, "title");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("playerPlans")) {
                JsonObject plan = e.getAsJsonObject();
                if (text(plan, "shopCode").equalsIgnoreCase(nz(RetailServer.str(q, "shopCode")))
                        && ("," + wanted + ",").contains("," + text(plan, "status") + ",")
                        && (title == null || text(plan, "title").toLowerCase().contains(title.toLowerCase()))) {
                    rows.add(plan);
                }
            }
            return s.ok(page(rows, q));
        });
        // Taking a plan down marks it off shelf; only the user who made it may.
        s.on("GET", "v2/PlayerPlan/delete/{id}", r -> {
            JsonObject plan = s.find("playerPlans", "id", r.path.get("id"));
            if (plan == null) {
                return RetailServer.fail(1001, "plan does not exist");
            }
            JsonObject user = s.user(r);
            if (user == null || !text(user, "id").equals(text(plan, "userId"))) {
                return RetailServer.fail(1003, "权限不足,无法删除");
            }
            plan.addProperty("status", 2);
            return s.ok("success");
        });
        s.on("POST", "v2/PlayerPlan/add", r -> addPlan(s, r));

        // ---- screen sizes of the plan form (area/QueryShopArea and v2/adv/searchDisplay are in Lcd32Routes) ----
        s.on("GET", "tft/adv/queryAdvSize", r -> {
            JsonArray sizes = new JsonArray();
            for (JsonElement e : s.table("advDevices")) {
                JsonObject adv = e.getAsJsonObject();
                JsonObject size = new JsonObject();
                size.add("width", adv.get("width"));
                size.add("height", adv.get("height"));
                if (text(adv, "shopCode").equalsIgnoreCase(nz(r.query.get("shopcode"))) && adv.has("width") && !sizes.contains(size)) {
                    sizes.add(size);
                }
            }
            return s.ok(sizes);
        });
    }

    /**
     * A plan from PlayerPlanBean: one item per resource of resList with its time, duration = sum of the times,
     * status from its dates (scheduled, on shelf or expired). Unknown resources or unreadable dates → 1001.
     */
    private static Object addPlan(RetailServer s, RetailServer.Request r) {
        JsonObject b = r.json();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date start;
        Date end;
        try {
            start = format.parse(nz(RetailServer.str(b, "startDate")));
            end = format.parse(nz(RetailServer.str(b, "endDate")));
        } catch (ParseException e) {
            return RetailServer.fail(1001, "bad date");
        }
        JsonElement resList = RetailServer.field(b, "resList");
        JsonElement times = RetailServer.field(b, "times");
        if (!resList.isJsonArray() || resList.getAsJsonArray().size() == 0) {
            return RetailServer.fail(1001, "no resources");
        }
        int planId = RetailServer.nextId(s.table("playerPlans"));
        JsonArray items = new JsonArray();
        long duration = 0;
        for (int i = 0; i < resList.getAsJsonArray().size(); i++) {
            JsonObject res = s.find("resources", "id", resList.getAsJsonArray().get(i).getAsString());
            if (res == null) {
                return RetailServer.fail(1001, "resource does not exist");
            }
            long time = times.isJsonArray() && i < times.getAsJsonArray().size() ? times.getAsJsonArray().get(i).getAsLong() : 0;
            duration += time;
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("playerPlanId", planId);
            item.add("resourcesId", res.get("id"));
            item.add("resType", res.get("resType"));
            item.addProperty("time", time);
            item.add("url", res.get("url"));
            String thumbnail = text(res, "thumbnail");
            item.addProperty("extend", thumbnail.isEmpty() ? text(res, "url") : thumbnail);
            item.addProperty("status", 1);
            item.addProperty("isDeleted", false);
            items.add(item);
        }
        Date now = new Date();
        JsonObject user = s.user(r);
        JsonObject plan = new JsonObject();
        plan.addProperty("id", planId);
        plan.addProperty("shopCode", RetailServer.str(b, "shopCode"));
        plan.addProperty("title", RetailServer.str(b, "title"));
        plan.addProperty("startTime", format.format(start));
        plan.addProperty("endTime", format.format(end));
        plan.addProperty("status", end.before(now) ? 4 : start.after(now) ? 0 : 1);
        plan.add("userId", user == null ? null : user.get("id"));
        plan.addProperty("successCount", 0);
        plan.addProperty("failCount", 0);
        for (String key : new String[]{"areaId", "tagId", "deviceType", "position", "width", "height", "cover"}) {
            plan.add(key, RetailServer.field(b, key));
        }
        plan.add("fullScreen", RetailServer.field(b, "cover"));
        plan.addProperty("duration", duration);
        plan.add("playerLists", items);
        s.table("playerPlans").add(plan);
        return s.ok("success");
    }

    /** Whether a plan not taken down or deleted plays the resource. */
    private static boolean inPlan(RetailServer s, String resId) {
        for (JsonElement e : s.table("playerPlans")) {
            JsonObject plan = e.getAsJsonObject();
            if (("," + OFF + ",").contains("," + text(plan, "status") + ",")) {
                continue;
            }
            for (JsonElement item : plan.getAsJsonArray("playerLists")) {
                if (text(item.getAsJsonObject(), "resourcesId").equals(resId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A resource as the app sees it, without the stored file's path and checksum. */
    private static JsonObject view(JsonObject res) {
        JsonObject copy = res.deepCopy();
        copy.remove("md5");
        copy.remove("file");
        return copy;
    }

    /** One part of a multipart body. */
    private static final class Part {
        String filename;
        String type;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * Parts of a multipart/form-data body by name. The boundary is the body's first line. The body comes as
     * ISO-8859-1 text, one char a byte, so the file bytes are exactly those sent.
     */
    private static Map<String, Part> multipart(String body) {
        Map<String, Part> parts = new HashMap<>();
        int eol = body.indexOf("\r\n");
        if (!body.startsWith("--") || eol < 0) {
            return parts;
        }
        String boundary = "\r\n" + body.substring(0, eol);
        int at = eol + 2;
        while (true) {
            int headersEnd = body.indexOf("\r\n\r\n", at);
            int next = body.indexOf(boundary, at);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                return parts;
            }
            String name = null;
            Part part = new Part();
            for (String header : body.substring(at, headersEnd).split("\r\n")) {
                String lower = header.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-type:")) {
                    part.type = header.substring(13).trim();
                } else if (lower.startsWith("content-disposition:")) {
                    name = param(header, "name");
                    String filename = param(header, "filename");
                    part.filename = filename == null ? null
                            : new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                }
            }
            part.bytes = body.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name != null) {
                parts.put(name, part);
            }
            at = next + boundary.length() + 2;
        }
    }

    private static String param(String header, String key) {
        int i = header.indexOf("; " + key + "=\"");
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 4;
        return header.substring(from, header.indexOf('"', from));
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

}
