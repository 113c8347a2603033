package app.hex;

public class HexUtils {

    /**
     * Input of three or fewer bytes gives an empty string. For example, {1, 2, 3, 0x0A, (byte)
     * 0xFF} gives "FF0A".
     */
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Bytes from the last one down to index 3, in reverse order
        for (int i = data.length - 1; i >= 3; i--) {
            sb.append(String.format("%02X", data[i]));
        }
        return sb.toString();
    }
}
