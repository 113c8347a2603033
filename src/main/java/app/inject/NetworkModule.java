/*
 * Builds the networking stack: an OkHttpClient with a header interceptor feeds a Retrofit instance
 * using RxJava3 call adapters and Gson conversion, and that Retrofit creates the RetailApi and
 * ApiService interfaces. Those services are then wrapped in RetailRepository and the app.api
 * RetailApi, the latter also taking a JsonCache built over AppPrefs and Gson.
 */
package app.inject;

import app.api.ApiService;
import app.api2.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.HeaderInterceptor;
import app.prefs.AppPrefs;

public class NetworkModule {

    public AppPrefs provideCacheStore(MyApplication app){
        return AppPrefs.get(app);
    }

    public JsonCache provideCache(AppPrefs store, Gson gson){
        return new JsonCache(store, gson);
    }

    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.addInterceptor(new HeaderInterceptor());
        // Both timeouts are 60 * 1000 = 60000 ms, that is 60 seconds for connecting and 60 seconds
        // for each read.
        client.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(60 * 1000, TimeUnit.MILLISECONDS);
        return client.build();
    }

    public RetailRepository provideAuthService(RetailApi api){
        return new RetailRepository(api);
    }

    /**
     * Returns app.api.RetailApi, a different type from the imported app.api2.RetailApi, so the
     * fully qualified name is needed here.
     */
    public app.api.RetailApi provideLoader(ApiService api, JsonCache cache, Gson gson){
        return new app.api.RetailApi(api, cache, gson);
    }

    public Retrofit provideRetrofit(OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client)
                .baseUrl("http://203.0.113.10:9126/")
         .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    public RetailApi createApiService(Retrofit retrofit) {
        return retrofit.create(RetailApi.class);
    }

    public ApiService createLoaderService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
