/*
 * Lazily creates a single shared HttpProxyCacheServer with a cache limit of 1024*1024*1024 bytes
 * (1 GiB), and returns that same instance on later calls.
 */
package app.core;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyCacheManager {
    public static HttpProxyCacheServer proxyServer;

    public static HttpProxyCacheServer getProxy(Context context) {
        return proxyServer == null ? (proxyServer = createProxy(context)) : proxyServer;
    }

    public static HttpProxyCacheServer createProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(1024 * 1024 * 1024).build();
    }
}
