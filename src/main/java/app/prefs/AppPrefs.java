package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small persistent key/value store for cached strings (the menu list, JSON answers). A value
 * may carry a lifetime in seconds; once that has passed it reads as absent.
 */
public class AppPrefs {

    private static final String FILE_NAME = "AppPrefs";
    private static final String EXPIRY_SUFFIX = "#expiresAt";

    private static AppPrefs instance;

    private final Context context;
    private final SharedPreferences preferences;

    private AppPrefs(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One store per application.
     */
    public static synchronized AppPrefs getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new AppPrefs(appContext);
        }
        return instance;
    }

    public static AppPrefs get(Context context) {
        return getInstance(context);
    }

    /**
     * Null when the key was never stored or its lifetime is over.
     */
    public String getString(String key) {
        long expiresAt = preferences.getLong(key + EXPIRY_SUFFIX, 0L);
        if (expiresAt != 0L && System.currentTimeMillis() > expiresAt) {
            preferences.edit().remove(key).remove(key + EXPIRY_SUFFIX).apply();
            return null;
        }
        return preferences.getString(key, null);
    }

    /**
     * Stores the value without a lifetime.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).remove(key + EXPIRY_SUFFIX).apply();
    }

    /**
     * Stores the value for saveTime seconds.
     */
    public void put(String key, String value, int saveTime) {
        preferences.edit()
                .putString(key, value)
                .putLong(key + EXPIRY_SUFFIX, System.currentTimeMillis() + saveTime * 1000L)
                .apply();
    }
}
