// Part of the replacement retail server (stubs/server): the message-push web socket /ws.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The server's message-push web socket (SignalService): `/ws`, served by Java-WebSocket's
 * WebSocketServer on loopback. The JDK HttpServer of RetailServer can't upgrade a connection, so a small front on
 * a loopback port of its own passes each connection whole to one of the two by its request line: `GET /ws` to the
 * web socket, everything else to RetailServer. The front's address thus serves the HTTP routes and `/ws` at one
 * host:port, as the app expects of its stored server address.
 * Frames are SocketRequest JSON {code, data, sign, timespan}. Code 0 authenticates the client
 * (data = SocketAuthenticateEntity {ClientType, Mac, ShopCode, Version}); an unknown shop is closed with 4001.
 * Every frame of an authenticated client (heartbeats, code 1) is answered with code 99, which the app drops
 * but which keeps its heartbeat alive. Clients are kept in server.table("socketClients").
 * State "signal": {"answer": false} makes the server take frames (and record them) but answer none, as a server
 * that has stopped answering: the app's heartbeat then finds no frame arrived and it connects again.
 */
public final class SignalEndpoint extends WebSocketServer {

    private final RetailServer s;
    private final CountDownLatch started = new CountDownLatch(1);
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private ServerSocket front;

    private SignalEndpoint(RetailServer s) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        this.s = s;
        setReuseAddr(true);
    }

    /** Starts the web socket and the front for the server on free loopback ports. */
    public static SignalEndpoint start(RetailServer s) throws IOException, InterruptedException {
        return start(s, 0);
    }

    /** As above, with the front (the address the app stores) on the given port, 0 = any free one. */
    public static SignalEndpoint start(RetailServer s, int port) throws IOException, InterruptedException {
        SignalEndpoint endpoint = new SignalEndpoint(s);
        endpoint.start();
        if (!endpoint.started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("web socket endpoint did not start");
        }
        try {
            endpoint.front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            endpoint.stop(1000);
            throw e;
        }
        daemon(endpoint::accept);
        return endpoint;
    }

    /** The address an app stores as its server: the HTTP routes and {host:port}/ws. */
    public String baseUrl() {
        return "http://127.0.0.1:" + front.getLocalPort() + "/";
    }

    public void close() {
        try {
            front.close();
            for (Socket socket : open) {
                socket.close();
            }
            stop(1000);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void daemon(Runnable task) {
        Thread thread = new Thread(task, "SignalEndpoint");
        thread.setDaemon(true);
        thread.start();
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                daemon(() -> route(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads the request line, connects to the web socket or the HTTP server, and pipes both ways. */
    private void route(Socket client) {
        try {
            open.add(client);
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                head.write(b);
                if (b == '\n' || head.size() > 8192) {
                    break;
                }
            }
            String line = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
            boolean socket = line.matches("(?is)GET /ws[ ?].*");
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), socket ? getPort() : s.port());
            open.add(backend);
            backend.getOutputStream().write(head.toByteArray());
            AtomicInteger ended = new AtomicInteger();
            daemon(() -> pipe(backend, client, ended));
            pipe(client, backend, ended);
        } catch (IOException e) {
            quietClose(client);
        }
    }

    /** Copies until the sender ends; the second direction to end closes both sockets. */
    private void pipe(Socket from, Socket to, AtomicInteger ended) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            ended.incrementAndGet();
        }
        if (ended.incrementAndGet() >= 2) {
            quietClose(from);
            quietClose(to);
        }
    }

    private void quietClose(Socket socket) {
        open.remove(socket);
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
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
            JsonObject signal = s.state.getAsJsonObject("signal");
            if (signal != null && signal.has("answer") && !signal.get("answer").getAsBoolean()) {
                return;
            }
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
