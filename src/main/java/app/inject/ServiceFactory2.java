package app.inject;

import app.api.ApiService;
import retrofit2.Retrofit;

/**
 * Produces ApiService from a Retrofit via createLoaderService. RepositoryFactory takes ApiService
 * as its first input.
 */
public final class ServiceFactory2 implements ca.a_2<ApiService> {
  public final NetworkModule module;

  public final ca.a_2<Retrofit> retrofitProvider;

  public ServiceFactory2(NetworkModule module, ca.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // retrofitProvider.get() runs on every call.
    return provide(module, retrofitProvider.get());
  }

  public static ServiceFactory2 create(
      NetworkModule module, ca.a_2<Retrofit> retrofitProvider) {
    return new ServiceFactory2(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit.
   */
  public static ApiService provide(NetworkModule module, Retrofit retrofit) {
    return a9.b_2.d(module.createLoaderService(retrofit));
  }
}
