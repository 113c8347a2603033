// Part of the replacement retail server (stubs/server): the HTTP server itself, its routing, state and seed.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the retail back-end server that the app talks to (the real one can't be had here).
 * Plain JDK HttpServer + Gson on 127.0.0.1; its state lives in memory, seeded from a small JSON data file
 * (stubs/server/seed.json), and every answer is computed from that state and the request.
 * Routes are served under /api/ and at the root, matched case-insensitively (the app mixes cases).
 */
public class RetailServer {

    /** One request as a route handler sees it. */
    public static class Request {
        public final String method;
        public final Map<String, String> path = new LinkedHashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final String body;
        /** The body's bytes as sent (uploads). */
        public final byte[] raw;
        public final String token;

        Request(String method, byte[] raw, String token) {
            this.method = method;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.token = token;
        }

        public JsonObject json() {
            JsonElement e = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    /** A computed answer: the JSON written back with HTTP 200. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private static final class Entry {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Route route;

        Entry(String method, Pattern pattern, List<String> names, Route route) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.route = route;
        }
    }

    /** A route's answer for "no such thing": HTTP 404, which some screens read as such. */
    public static final Object NOT_FOUND = new Object();

    public final Gson gson = new Gson();
    /** The whole state: one JSON object of named arrays and objects, as seeded. */
    public final JsonObject state;
    /** token -> user id */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    private final List<Entry> routes = new ArrayList<>();
    private HttpServer http;

    public RetailServer(JsonObject seed) {
        this.state = seed;
        Routes.register(this);
    }

    public static RetailServer start(int port) throws IOException {
        return start(port, Paths.get("stubs/server/seed.json"));
    }

    /** Starts on the port (0 = any free one), seeded from seed.json and the seed-*.json files beside it. */
    public static RetailServer start(int port, Path seedFile) throws IOException {
        JsonObject seed = read(seedFile);
        try (java.util.stream.Stream<Path> more = Files.list(seedFile.toAbsolutePath().getParent())) {
            for (Path p : (Iterable<Path>) more.sorted()::iterator) {
                if (p.getFileName().toString().matches("seed-.+\\.json")) {
                    for (Map.Entry<String, JsonElement> e : read(p).entrySet()) {
                        seed.add(e.getKey(), e.getValue());
                    }
                }
            }
        }
        RetailServer server = new RetailServer(seed);
        server.listen(port);
        return server;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9126;
        RetailServer server = start(port);
        System.out.println("retail server on " + server.baseUrl());
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app stores as its server: scheme://host:port/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Registers a route; {name} segments become path parameters. */
    public void on(String method, String template, Route route) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "");
            regex.append("([^/]*)");
        }
        m.appendTail(regex);
        String quoted = regex.toString().replace(".", "\\.");
        routes.add(new Entry(method, Pattern.compile(quoted, Pattern.CASE_INSENSITIVE), names, route));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.regionMatches(true, 0, "api/", 0, 4)) {
                path = path.substring(4);
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            byte[] body = readAll(exchange.getRequestBody());
            for (Entry e : routes) {
                Matcher m = e.pattern.matcher(path);
                if (!e.method.equals(exchange.getRequestMethod()) || !m.matches()) {
                    continue;
                }
                Request request = new Request(e.method, body, token);
                for (int i = 0; i < e.names.size(); i++) {
                    request.path.put(e.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                }
                String raw = exchange.getRequestURI().getRawQuery();
                if (raw != null) {
                    for (String pair : raw.split("&")) {
                        int eq = pair.indexOf('=');
                        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                        request.query.put(k.toLowerCase(), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
                Object answer;
                synchronized (this) {
                    answer = e.route.handle(request);
                }
                if (answer == NOT_FOUND) {
                    write(exchange, 404, "{}");
                } else if (answer instanceof byte[]) {
                    send(exchange, 200, "image/png", (byte[]) answer);
                } else {
                    write(exchange, 200, answer instanceof String ? (String) answer : gson.toJson(answer));
                }
                return;
            }
            write(exchange, 404, "{}");
        } catch (Exception ex) {
            ex.printStackTrace();
            write(exchange, 500, "{}");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void write(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- helpers for the routes ----

    /** The envelope {code:0, message:"success", body}. */
    public static JsonObject ok(Object body, Gson gson) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("body", body instanceof JsonElement ? (JsonElement) body : gson.toJsonTree(body));
        return o;
    }

    public JsonObject ok(Object body) {
        return ok(body, gson);
    }

    /** A plain placeholder picture (a renderer is not rebuilt): a PNG of the given size in one colour. */
    public static byte[] png(int width, int height, int rgb) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The row's preview: a placeholder of its width and height, or a real 404 where no row matched. */
    public static Object png(JsonObject row, int rgb) throws IOException {
        return row == null ? NOT_FOUND : png(row.get("width").getAsInt(), row.get("height").getAsInt(), rgb);
    }

    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("body", JsonNull.INSTANCE);
        return o;
    }

    public JsonArray table(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    /** The first row of a table whose field equals the value (case-insensitive for strings), or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    /** The user the request's token belongs to, or null. */
    public JsonObject user(Request request) {
        Integer id = request.token == null ? null : tokens.get(request.token);
        return id == null ? null : find("users", "id", String.valueOf(id));
    }

    public String newToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** Field of a JSON request body, matched case-insensitively (the app's key case varies). */
    public static JsonElement field(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return JsonNull.INSTANCE;
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = field(o, name);
        return e.isJsonNull() ? null : e.getAsString();
    }

    public static int nextId(JsonArray table) {
        int max = 0;
        for (JsonElement e : table) {
            JsonElement id = field(e.getAsJsonObject(), "id");
            if (!id.isJsonNull()) {
                max = Math.max(max, id.getAsInt());
            }
        }
        return max + 1;
    }

    /** One page of rows as PageBody {items, totalCount}: pageIndex 1-based, no or 0 pageSize = all rows. */
    public static JsonObject page(JsonArray rows, JsonObject query) {
        JsonElement index = field(query, "pageIndex");
        JsonElement size = field(query, "pageSize");
        int perPage = size.isJsonNull() || size.getAsInt() <= 0 ? Math.max(rows.size(), 1) : size.getAsInt();
        int from = ((index.isJsonNull() ? 1 : Math.max(index.getAsInt(), 1)) - 1) * perPage;
        JsonArray items = new JsonArray();
        for (int i = from; i < rows.size() && i < from + perPage; i++) {
            items.add(rows.get(i));
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        body.addProperty("totalCount", rows.size());
        return body;
    }

    public static int parse(String value, int otherwise) {
        try {
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    public static String nz(String value) {
        return value == null ? "" : value;
    }

    /** Field of a row as text, "" when absent. */
    public static String text(JsonObject o, String name) {
        return nz(str(o, name));
    }

    /** Whether the row belongs to the shop (any shop when none is given). */
    public static boolean sameShop(JsonObject row, String shop) {
        return shop == null || shop.equalsIgnoreCase(text(row, "shopCode"));
    }
}
