package app.util;

import java.util.regex.Pattern;

/**
 * Checks on scanned or typed codes before they are used: tag ids, prices and IP addresses.
 */
public final class BarcodeUtil {

    /**
     * A tag id is 6 to 16 hex characters (either case); its first two give the tag type, e.g.
     * "5C1A2B3C4D5E".
     */
    private static final Pattern TAG_ID = Pattern.compile("[0-9A-Fa-f]{6,16}");

    /**
     * A price: digits with at most two decimals, e.g. "12", "12.5", "12.50".
     */
    private static final Pattern PRICE = Pattern.compile("\\d+(\\.\\d{1,2})?");

    private BarcodeUtil() {
    }

    public static boolean isValid(String code) {
        return code != null && TAG_ID.matcher(code).matches();
    }

    public static boolean isValidTagId(String code) {
        return isValid(code);
    }

    public static boolean isValidBarcode(String code) {
        return isValid(code);
    }

    public static boolean isValidPrice(String price) {
        return price != null && PRICE.matcher(price).matches();
    }

    /**
     * A dotted IPv4 address, each part 0-255, e.g. "192.168.1.20".
     */
    public static boolean isValidIp(String ip) {
        if (ip == null) return false;
        String[] parts = ip.split("\\.", -1);
        if (parts.length != 4) return false;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.matches("\\d+") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
