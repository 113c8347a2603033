/*
 * Supplies a JsonCache by gathering an AppPrefs and a Gson from the two held providers at each
 * get() and handing them to NetworkModule.provideCache, which builds a new JsonCache from them.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.prefs.AppPrefs;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.google.gson.Gson;

public final class RepoFactory implements Provider<JsonCache> {

    public final NetworkModule module;

    /**
     * Yields the AppPrefs passed as the first JsonCache constructor argument.
     */
    public final Provider<AppPrefs> apiProvider;

    public final Provider<Gson> gsonProvider;

    public RepoFactory(
            NetworkModule module,
            Provider<AppPrefs> apiProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RepoFactory create(
            NetworkModule module,
            Provider<AppPrefs> apiProvider,
            Provider<Gson> gsonProvider) {
        return new RepoFactory(module, apiProvider, gsonProvider);
    }

    public static JsonCache provideRepo(NetworkModule module, AppPrefs preferences, Gson gson) {
        return Preconditions.checkNotNullFromProvides(module.provideCache(preferences, gson));
    }

    @Override
    public JsonCache get() {
        // Both providers are queried on every call, AppPrefs first, then Gson, so a new JsonCache
        // is built each time.
        return provideRepo(module, apiProvider.get(), gsonProvider.get());
    }
}
