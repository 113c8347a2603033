package app.inject;

import app.api2.RetailApi;
import retrofit2.Retrofit;

/**
 * Produces app.api2.RetailApi, which is a distinct type from the app.api RetailApi made by
 * RepositoryFactory.
 */
public final class ApiServiceFactory implements ca.a_2<RetailApi> {
  public final NetworkModule module;

  public final ca.a_2<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, ca.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetailApi get() {
    // The Retrofit is read from retrofitProvider on every call.
    return provide(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(
      NetworkModule module, ca.a_2<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Delegates to NetworkModule.createApiService.
   */
  public static RetailApi provide(NetworkModule module, Retrofit retrofit) {
    return a9.b_2.d(module.createApiService(retrofit));
  }
}
