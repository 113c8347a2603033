/*
 * Stand-in for HttpProxyCacheServer of the library com.danikula:videocache (AndroidVideoCache),
 * which no registry here serves. It keeps the members the app calls; it caches nothing and hands
 * back the original URL, so the player streams the video straight from the server.
 */
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    /**
     * The URL the player should open: here the original one.
     */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        /**
         * Nothing is cached, so the limit has nothing to bound.
         */
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
