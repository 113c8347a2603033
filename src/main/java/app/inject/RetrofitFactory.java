/*
 * Each get() takes an OkHttpClient from clientProvider and passes it to
 * NetworkModule.provideRetrofit, so the Retrofit depends on whichever client that provider
 * returns. No instance is kept here, and a null Retrofit throws.
 */
package app.inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a Retrofit from an OkHttpClient. ApiServiceFactory and LoaderServiceFactory each take a
 * Retrofit provider.
 */
public final class RetrofitFactory implements Provider<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before provideRetrofit runs.
    return provide(module, clientProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static Retrofit provide(NetworkModule module, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client));
  }
}
