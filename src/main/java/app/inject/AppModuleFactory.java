/*
 * Supplies the AppPrefs store by asking NetworkModule.provideCacheStore for it, feeding in the
 * application instance taken from the held provider at each get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.prefs.AppPrefs;
import com.norbenix.retail31.MyApplication;

public final class AppModuleFactory implements Provider<AppPrefs> {

    public final NetworkModule module;
    public final Provider<MyApplication> provider;

    public AppModuleFactory(NetworkModule module, Provider<MyApplication> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AppModuleFactory create(NetworkModule module, Provider<MyApplication> provider) {
        return new AppModuleFactory(module, provider);
    }

    public static AppPrefs provideCacheStore(NetworkModule module, MyApplication app) {
        // provideCacheStore returns AppPrefs.get(app); the Dagger null check turns a null result
        // into a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(module.provideCacheStore(app));
    }

    @Override
    public AppPrefs get() {
        return provideCacheStore(module, provider.get());
    }
}
