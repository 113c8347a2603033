/*
 * Disk cache keyed by URL strings: store via callback, delete, check existence.
 */
package app.diskcache;

import app.cache.CacheWriteCallback;

public interface DiskCache {

    void store(String urlString, CacheWriteCallback callback);

    void delete(String urlString);

    boolean exists(String urlString);
}
