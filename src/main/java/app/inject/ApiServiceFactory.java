/*
 * Supplies a RetailApi by pulling a Retrofit from the injected provider and handing it to
 * NetworkModule.createApiService. get() repeats that lookup on every call, and a null result from
 * the module throws an exception instead of being returned.
 */
package app.inject;

import app.api2.RetailApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<RetailApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetailApi get() {
    // The Retrofit is resolved first, so if that provider throws, createApiService is never
    // reached.
    return provide(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static RetailApi provide(NetworkModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createApiService(retrofit));
  }
}
