/*
 * Supplies the ApiService that NetworkModule.createLoaderService builds from a Retrofit, which is
 * drawn again on each get(). ApiService is also the type RepositoryFactory's first provider yields
 * and passes on to provideLoader.
 */
package app.inject;

import app.api.ApiService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoaderServiceFactory implements Provider<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public LoaderServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is fetched before the module runs, so a failure there stops the call early.
    return provide(module, retrofitProvider.get());
  }

  public static LoaderServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new LoaderServiceFactory(module, retrofitProvider);
  }

  public static ApiService provide(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createLoaderService(retrofit));
  }
}
