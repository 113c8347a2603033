package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The server's message-push web socket (SERVER.md §5, SignalService): `/ws` on loopback, served by Java-WebSocket's
 * WebSocketServer on a port of its own (the JDK HttpServer of RetailServer can't upgrade a connection).
 * Frames are SocketRequest JSON {code, data, sign, timespan}. Code 0 authenticates the client
 * (data = SocketAuthenticateEntity {ClientType, Mac, ShopCode, Version}); an unknown shop is closed with 4001.
 * Every frame of an authenticated client (heartbeats, code 1) is answered with code 99, which the app drops
 * but which keeps its heartbeat alive. Clients are kept in server.table("socketClients").
 */
public final class SignalEndpoint extends WebSocketServer {

    private final RetailServer s;
    private final CountDownLatch started = new CountDownLatch(1);

    private SignalEndpoint(RetailServer s) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.s = s;
        setReuseAddr(true);
    }

    /** Starts the endpoint for the server's state on a free loopback port. */
    public static SignalEndpoint start(RetailServer s) throws InterruptedException {
        SignalEndpoint endpoint = new SignalEndpoint(s);
        endpoint.start();
        if (!endpoint.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("web socket endpoint did not start");
        }
        return endpoint;
    }

    /** The address an app stores as its server to reach this endpoint as {host:port}/ws. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!"/ws".equalsIgnoreCase(handshake.getResourceDescriptor())) {
            conn.close(1008, "no such endpoint");
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject request = JsonParser.parseString(message).getAsJsonObject();
        int code = request.get("code").getAsInt();
        synchronized (s) {
            JsonObject client = conn.getAttachment();
            if (code == 0) {
                JsonObject auth = JsonParser.parseString(RetailServer.str(request, "data")).getAsJsonObject();
                String shopCode = RetailServer.str(auth, "ShopCode");
                if (shopCode == null || s.find("shops", "shopCode", shopCode) == null) {
                    conn.close(4001, "unknown shop");
                    return;
                }
                client = new JsonObject();
                client.addProperty("mac", RetailServer.str(auth, "Mac"));
                client.addProperty("shopCode", shopCode);
                client.addProperty("version", RetailServer.str(auth, "Version"));
                client.add("clientType", RetailServer.field(auth, "ClientType"));
                client.addProperty("connected", true);
                client.addProperty("frames", 0);
                s.table("socketClients").add(client);
                conn.setAttachment(client);
            } else if (client == null) {
                conn.close(4003, "not authenticated");
                return;
            }
            client.addProperty("frames", client.get("frames").getAsInt() + 1);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 99);
        answer.addProperty("data", code == 0 ? "authenticated" : "ok");
        answer.addProperty("timespan", System.currentTimeMillis() / 1000);
        conn.send(answer.toString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (s) {
            JsonObject client = conn.getAttachment();
            if (client != null) {
                client.addProperty("connected", false);
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
