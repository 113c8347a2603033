package app.inject;

import a9.b_2;
import app.storage.AppPrefs;
import ca.a_2;
import com.norbenix.retail31.MyApplication;

public final class AppModuleFactory implements a_2<AppPrefs> {

    public final NetworkModule module;
    public final a_2<MyApplication> provider;

    public AppModuleFactory(NetworkModule module, a_2<MyApplication> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AppModuleFactory create(NetworkModule module, a_2<MyApplication> provider) {
        return new AppModuleFactory(module, provider);
    }

    public static AppPrefs provideCacheStore(NetworkModule module, MyApplication app) {
        return b_2.d(module.provideCacheStore(app));
    }

    @Override
    public AppPrefs get() {
        return provideCacheStore(module, provider.get());
    }
}
