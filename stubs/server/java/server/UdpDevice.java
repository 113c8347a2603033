// Part of the replacement retail server (stubs/server): a TFT/ADV network module on loopback.
package server;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a TFT/ADV module on the loopback address ("UDP config broadcast"): it
 * listens on the broadcast port 9001 and on the device port 63440, keeps every datagram it gets and
 * answers each one on the device port, as the module acknowledges a command sent to it directly.
 */
public class UdpDevice implements AutoCloseable {

    public static final int BROADCAST_PORT = 9001;
    public static final int DEVICE_PORT = 63440;

    /** One datagram as the device got it: the port it came in on and its bytes. */
    public static final class Packet {
        public final int port;
        public final byte[] data;

        Packet(int port, byte[] data) {
            this.port = port;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    public final List<Packet> received = new CopyOnWriteArrayList<>();
    private final DatagramSocket broadcastSocket;
    private final DatagramSocket deviceSocket;

    public UdpDevice() throws SocketException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        broadcastSocket = new DatagramSocket(null);
        broadcastSocket.setReuseAddress(true);
        broadcastSocket.bind(new InetSocketAddress(loopback, BROADCAST_PORT));
        deviceSocket = new DatagramSocket(null);
        deviceSocket.setReuseAddress(true);
        deviceSocket.bind(new InetSocketAddress(loopback, DEVICE_PORT));
        listen(broadcastSocket, false);
        listen(deviceSocket, true);
    }

    private void listen(DatagramSocket socket, boolean answer) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[2048];
            while (!socket.isClosed()) {
                try {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    socket.receive(p);
                    received.add(new Packet(socket.getLocalPort(), Arrays.copyOf(p.getData(), p.getLength())));
                    if (answer) {
                        byte[] ok = "OK".getBytes(StandardCharsets.UTF_8);
                        socket.send(new DatagramPacket(ok, ok.length, p.getSocketAddress()));
                    }
                } catch (IOException e) {
                    return;
                }
            }
        }, "udp-device-" + socket.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void close() {
        broadcastSocket.close();
        deviceSocket.close();
    }
}
