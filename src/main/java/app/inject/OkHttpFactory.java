package app.inject;

import a9.b_2;
import ca.a_2;
import okhttp3.OkHttpClient;

public final class OkHttpFactory implements a_2<OkHttpClient> {

    public final NetworkModule module;

    public OkHttpFactory(NetworkModule module) {
        this.module = module;
    }

    public static OkHttpFactory create(NetworkModule module) {
        return new OkHttpFactory(module);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule module) {
        return b_2.d(module.provideOkHttpClient());
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module);
    }
}
