package app.inject;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit from an OkHttpClient. ApiServiceFactory and ServiceFactory2 each take a
 * Retrofit provider.
 */
public final class RetrofitFactory implements ca.a_2<Retrofit> {
  public final NetworkModule module;

  public final ca.a_2<OkHttpClient> clientProvider;

  public RetrofitFactory(NetworkModule module, ca.a_2<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // clientProvider.get() runs on every call, and nothing is kept between calls.
    return provide(module, clientProvider.get());
  }

  public static RetrofitFactory create(
      NetworkModule module, ca.a_2<OkHttpClient> clientProvider) {
    return new RetrofitFactory(module, clientProvider);
  }

  public static Retrofit provide(NetworkModule module, OkHttpClient client) {
    return a9.b_2.d(module.provideRetrofit(client));
  }
}
