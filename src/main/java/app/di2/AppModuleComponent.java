/*
 * Builds the application-wide object graph from an AppModule and a NetworkModule and hands out its
 * shared services through AppComponent accessors. newBuilder returns a Builder whose build
 * requires an AppModule and then constructs AppComponentImpl. That constructor runs initialize
 * once to wire every provider. Each provider is wrapped in DoubleCheck, so the first get creates
 * the object and every later call, from any accessor, returns that same instance for the life of
 * the component. Many accessors are aliases that read the same provider, and the per-screen
 * components reach RetailApi and the DAOs through them.
 */
package app.di2;

import android.content.Context;

import app.api.ApiService;
import app.api.RetailApi;
import app.api2.RetailRepository;
import app.inject.ApiServiceFactory;
import app.inject.ApplicationFactory;
import app.inject.AppModule;
import app.inject.AppModuleFactory;
import app.inject.AuthFactory;
import app.inject.DeviceInfoDaoFactory;
import app.inject.GoodsInfoDaoFactory;
import app.inject.GsonFactory;
import app.inject.NetworkModule;
import app.inject.OkHttpFactory;
import app.inject.RepoFactory;
import app.inject.RepositoryFactory;
import app.inject.RetrofitFactory;
import app.inject.LoaderServiceFactory;
import app.prefs.AppPrefs;
import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.google.gson.Gson;
import database.ConfigDbProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppModuleComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Mandatory: if setAppModule is never called, build throws IllegalStateException, because no
     * default AppModule exists.
     */
    public AppModule appModule;

    public NetworkModule networkModule;

    public Builder() {
    }

    /**
     * A null argument throws NullPointerException here, so this field can only stay null if the
     * setter is never called.
     */
    public Builder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null rule as setNetworkModule; returning this lets the setters be chained before build.
     */
    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The network module falls back to a default instance when not supplied.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Both modules are non-null at this point, and the component copies nothing further from the
      // builder.
      return new AppComponentImpl(appModule, networkModule);
    }
  }

  /**
   * Holds one memoizing provider per application-scoped object; the fields stay null until
   * initialize has run inside the constructor.
   */
  public static final class AppComponentImpl implements AppComponent {
    public Provider<MyApplication> applicationProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Retrofit> retrofitProvider;

    public Provider<ApiService> apiServiceProvider;

    /**
     * Built by ApiServiceFactory on the shared Retrofit; this is the app.api2 RetailApi and is
     * distinct from retailApiProvider2.
     */
    public Provider<app.api2.RetailApi> retailApiProvider;

    public Provider<RetailRepository> retailRepositoryProvider;

    public Provider<AppPrefs> appPrefsProvider;

    public Provider<Gson> gsonProvider;

    public Provider<JsonCache> jsonCacheProvider;

    /**
     * Built by RepositoryFactory on top of the api service, the JSON cache and Gson; every app.api
     * RetailApi accessor reads this provider.
     */
    public Provider<RetailApi> retailApiProvider2;

    public Provider<DeviceInfoDao> deviceInfoDaoProvider;

    public Provider<GoodsInfoDao> goodsInfoDaoProvider;

    public Provider<ConfigDbProvider> configDbProvider;

    public AppComponentImpl(AppModule appModule, NetworkModule networkModule) {
      initialize(appModule, networkModule);
    }

    /**
     * Order matters: each factory receives provider fields assigned on earlier lines, so moving a
     * line above its inputs would pass null into that factory. For example, retrofitProvider needs
     * okHttpClientProvider, and apiServiceProvider needs retrofitProvider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final AppModule appModule, final NetworkModule networkModule) {
      this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
      this.okHttpClientProvider = DoubleCheck.provider(OkHttpFactory.create(networkModule));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider));
      this.apiServiceProvider = DoubleCheck.provider(LoaderServiceFactory.create(networkModule, retrofitProvider));
      // AppPrefs comes from the NetworkModule but needs the application instance, so
      // applicationProvider must already be set.
      this.appPrefsProvider = DoubleCheck.provider(AppModuleFactory.create(networkModule, applicationProvider));
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModule));
      this.jsonCacheProvider = DoubleCheck.provider(RepoFactory.create(networkModule, appPrefsProvider, gsonProvider));
      // A first get here can cascade into creating the application, OkHttpClient, Retrofit, the
      // api service, AppPrefs, Gson and JsonCache if none exist yet.
      this.retailApiProvider2 = DoubleCheck.provider(RepositoryFactory.create(networkModule, apiServiceProvider, jsonCacheProvider, gsonProvider));
      this.retailApiProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, retrofitProvider));
      // RetailRepository is layered on the app.api2 RetailApi, not on retailApiProvider2.
      this.retailRepositoryProvider = DoubleCheck.provider(AuthFactory.create(networkModule, retailApiProvider));
      this.deviceInfoDaoProvider = DoubleCheck.provider(DeviceInfoDaoFactory.create(appModule));
      this.goodsInfoDaoProvider = DoubleCheck.provider(GoodsInfoDaoFactory.create(appModule));
      // The lambda delays reading the application until first use, and the DoubleCheck wrapper
      // below keeps the resulting ConfigDbProvider to one instance per component.
      Provider<ConfigDbProvider> configDbFactory = () -> new ConfigDbProvider(applicationProvider.get());
      this.configDbProvider = DoubleCheck.provider(configDbFactory);
    }

    @Override
    public MyApplication application() {
      return applicationProvider.get();
    }

    /**
     * Returns the same memoized MyApplication as application(), typed as Context.
     */
    @Override
    public Context getContext() {
      return applicationProvider.get();
    }

    /**
     * dataRepository, retailRepository and getRetailRepository all return the one RetailRepository
     * built by AuthFactory.
     */
    @Override
    public RetailRepository dataRepository() {
      return retailRepositoryProvider.get();
    }

    @Override
    public RetailRepository retailRepository() {
      return retailRepositoryProvider.get();
    }

    @Override
    public RetailRepository getRetailRepository() {
      return retailRepositoryProvider.get();
    }

    /**
     * gson, getGson, preferences and editorDependency hand back the same Gson instance.
     */
    @Override
    public Gson gson() {
      return gsonProvider.get();
    }

    @Override
    public Gson getGson() {
      return gsonProvider.get();
    }

    @Override
    public Gson preferences() {
      return gsonProvider.get();
    }

    @Override
    public Gson editorDependency() {
      return gsonProvider.get();
    }

    /**
     * cacheManager, cache and localRepository share one JsonCache.
     */
    @Override
    public JsonCache cacheManager() {
      return jsonCacheProvider.get();
    }

    @Override
    public JsonCache cache() {
      return jsonCacheProvider.get();
    }

    @Override
    public JsonCache localRepository() {
      return jsonCacheProvider.get();
    }

    /**
     * The screen components obtain RetailApi through presenterDependency; it and the three
     * accessors after it share one instance.
     */
    @Override
    public RetailApi presenterDependency() {
      return retailApiProvider2.get();
    }

    @Override
    public RetailApi retailApi() {
      return retailApiProvider2.get();
    }

    @Override
    public RetailApi getRetailApi() {
      return retailApiProvider2.get();
    }

    @Override
    public RetailApi repositoryManager() {
      return retailApiProvider2.get();
    }

    @Override
    public DeviceInfoDao deviceInfoDao() {
      return deviceInfoDaoProvider.get();
    }

    @Override
    public GoodsInfoDao goodsInfoDao() {
      return goodsInfoDaoProvider.get();
    }

    /**
     * goodsInfoDao, resourcesDependency and getCache return the same GoodsInfoDao.
     */
    @Override
    public GoodsInfoDao resourcesDependency() {
      return goodsInfoDaoProvider.get();
    }

    @Override
    public GoodsInfoDao getCache() {
      return goodsInfoDaoProvider.get();
    }

    @Override
    public ConfigDbProvider getConfigDbProvider() {
      return configDbProvider.get();
    }
  }
}
