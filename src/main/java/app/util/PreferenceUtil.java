/*
 * Every method reopens the private "settings" file through the given Context, so no state is held
 * here. Reads return the stored value or a fallback, and writes go through an editor committed
 * with apply().
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's settings (SharedPreferences). get/put are the String forms; the
 * *OrDefault forms read with an explicit fallback.
 */
public class PreferenceUtil {

    /**
     * Changing this name points every read at a different, empty file, and the stored settings are
     * left behind.
     */
    private static final String FILE_NAME = "settings";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static void put(Context context, String key, String value) {
        putString(context, key, value);
    }

    /**
     * "" when the key is absent.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /**
     * Unlike getString, a null defaultValue here makes an absent key return null.
     */
    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk asynchronously, so a following read of
        // the same file sees the value immediately.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * false when the key is absent.
     */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // getInt throws ClassCastException when the key holds a value of another type, such as one
        // written by putString.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
