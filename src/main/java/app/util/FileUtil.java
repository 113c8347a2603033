/*
 * Each helper is static and keeps no state. md5 streams the file through a digest and hex-encodes
 * the result, readBytes sizes its buffer from the file length, and formatSize divides by 1024 per
 * unit.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * File helpers: existence, MD5 (lower-case hex), whole-file read, human-readable sizes.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * MD5 of the file's content as 32 lower-case hex digits, or null when it cannot be read.
     */
    public static String md5(String path) {
        // A missing or unreadable file raises IOException here; the catch below turns it into
        // null.
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // Masking keeps negative bytes from sign-extending, and %02x pads to two digits,
                // so 0x0A becomes "0a".
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] readBytes(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            int n;
            // read can return fewer bytes than asked, so this loops until the array is full or the
            // stream ends.
            while (offset < data.length && (n = in.read(data, offset, data.length - offset)) != -1) {
                offset += n;
            }
            return data;
        }
    }

    /**
     * e.g. 512 -> "512 B", 1536 -> "1.5 KB", 5242880 -> "5.0 MB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // For 1536, one division gives 1.5 with unit 0, so the result is "1.5 KB". The bound stops
        // at TB, where larger values stay above 1024.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
