package app.util;

import app.core.AppConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * Broadcast addresses of the device's active IPv4 networks, for the UDP device configuration.
 * Both lists are fresh and may be extended by the caller.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The broadcast address each active IPv4 interface reports, e.g. "192.168.1.255" on a /24;
     * only AppConfig.udpHost where that is set.
     */
    public static List<String> getBroadcastAddress() {
        List<String> list = new ArrayList<>();
        if (AppConfig.udpHost != null) {
            list.add(AppConfig.udpHost);
            return list;
        }
        for (InterfaceAddress address : ipv4Addresses()) {
            InetAddress broadcast = address.getBroadcast();
            if (broadcast != null && !list.contains(broadcast.getHostAddress())) {
                list.add(broadcast.getHostAddress());
            }
        }
        return list;
    }

    /**
     * For each active IPv4 interface address a.b.c.d, the address a.b.c.255; only
     * AppConfig.udpHost where that is set.
     */
    public static List<String> getBroadcastList() {
        List<String> list = new ArrayList<>();
        if (AppConfig.udpHost != null) {
            list.add(AppConfig.udpHost);
            return list;
        }
        for (InterfaceAddress address : ipv4Addresses()) {
            byte[] ip = address.getAddress().getAddress();
            String broadcast = (ip[0] & 0xFF) + "." + (ip[1] & 0xFF) + "." + (ip[2] & 0xFF) + ".255";
            if (!list.contains(broadcast)) {
                list.add(broadcast);
            }
        }
        return list;
    }

    private static List<InterfaceAddress> ipv4Addresses() {
        List<InterfaceAddress> result = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) return result;
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) continue;
                for (InterfaceAddress address : networkInterface.getInterfaceAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        result.add(address);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return result;
    }
}
