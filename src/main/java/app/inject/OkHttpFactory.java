/*
 * Supplies an OkHttpClient by calling NetworkModule.provideOkHttpClient on each get().
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class OkHttpFactory implements Provider<OkHttpClient> {

    public final NetworkModule module;

    public OkHttpFactory(NetworkModule module) {
        this.module = module;
    }

    public static OkHttpFactory create(NetworkModule module) {
        return new OkHttpFactory(module);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule module) {
        // The module builds a new client with its own interceptor and 60-second timeouts on every
        // call, so each get() yields a separate client instance.
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }
}
