/*
 * Assembles a RetailApi from three inputs, an ApiService, a JsonCache and a Gson, each pulled from
 * its own provider on every get() and then handed to NetworkModule.provideLoader. Java evaluates
 * arguments left to right, so the ApiService is resolved first, then the cache, then Gson, and a
 * failure in one leaves the later providers uncalled. The result is null-checked before it is
 * returned.
 */
package app.inject;

import app.api.ApiService;
import app.api.RetailApi;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider<RetailApi> {
  public final NetworkModule module;

  /**
   * Supplies the ApiService passed first to provideLoader.
   */
  public final Provider<ApiService> repositoryProvider;

  public final Provider<JsonCache> cacheProvider;

  public final Provider<Gson> gsonProvider;

  public RepositoryFactory(
      NetworkModule module,
      Provider<ApiService> repositoryProvider,
      Provider<JsonCache> cacheProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetailApi get() {
    return provide(module, repositoryProvider.get(), cacheProvider.get(), gsonProvider.get());
  }

  public static RepositoryFactory create(
      NetworkModule module,
      Provider<ApiService> repositoryProvider,
      Provider<JsonCache> cacheProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryFactory(module, repositoryProvider, cacheProvider, gsonProvider);
  }

  public static RetailApi provide(
      NetworkModule module, ApiService apiService, JsonCache cache, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideLoader(apiService, cache, gson));
  }
}
