package app.inject;

import app.api.ApiService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces ApiService from a Retrofit via createLoaderService. RepositoryFactory takes ApiService
 * as its first input.
 */
public final class ServiceFactory2 implements Provider<ApiService> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ServiceFactory2(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // retrofitProvider.get() runs on every call.
    return provide(module, retrofitProvider.get());
  }

  public static ServiceFactory2 create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceFactory2(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit.
   */
  public static ApiService provide(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createLoaderService(retrofit));
  }
}
