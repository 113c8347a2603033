package database;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.Context;

import com.norbenix.retail31.provider.ConfigProvider;

/**
 * Hands the app the config database that ConfigProvider serves, so both read and write the same
 * table through one helper. Where the host has not started the provider, one is attached here.
 */
public class ConfigDbProvider {

    private static final String AUTHORITY = "com.norbenix.retail31.provider";

    private final Context context;

    private ConfigDatabase database;

    public ConfigDbProvider(Context context) {
        this.context = context;
    }

    public synchronized ConfigDatabase getDatabase() {
        if (database == null) {
            ContentProvider provider = null;
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(AUTHORITY);
            if (client != null) {
                provider = client.getLocalContentProvider();
                client.close();
            }
            if (!(provider instanceof ConfigProvider)) {
                provider = new ConfigProvider();
                provider.attachInfo(context, null);
            }
            database = ((ConfigProvider) provider).dbHelper;
        }
        return database;
    }
}
