package app.inject;

import a9.b_2;
import app.storage.AppPrefs;
import ca.a_2;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.google.gson.Gson;

public final class RepoFactory implements a_2<JsonCache> {

    public final NetworkModule module;

    public final a_2<AppPrefs> apiProvider;

    public final a_2<Gson> gsonProvider;

    public RepoFactory(
            NetworkModule module,
            a_2<AppPrefs> apiProvider,
            a_2<Gson> gsonProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
    }

    public static RepoFactory create(
            NetworkModule module,
            a_2<AppPrefs> apiProvider,
            a_2<Gson> gsonProvider) {
        return new RepoFactory(module, apiProvider, gsonProvider);
    }

    public static JsonCache provideRepo(NetworkModule module, AppPrefs preferences, Gson gson) {
        return b_2.d(module.provideCache(preferences, gson));
    }

    @Override
    public JsonCache get() {
        return provideRepo(module, apiProvider.get(), gsonProvider.get());
    }
}
