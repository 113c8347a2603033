package app.di2;

import android.content.Context;

import app.api.RetailApi;
import app.api2.RetailRepository;

import com.google.gson.Gson;
import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.cache.JsonCache;

import database.ConfigDbProvider;

/**
 * The application-wide objects the screen components and services take from the root component
 * ({@link AppModuleComponent.AppComponentImpl}). Several names give the same object: the screens
 * of both UI generations ask for it under the name they use.
 */
public interface AppComponent {

    MyApplication application();

    /**
     * The application context.
     */
    Context getContext();

    /**
     * The wrapper over the Retrofit API with its JSON cache; also named presenterDependency,
     * retailApi, getRetailApi and repositoryManager.
     */
    RetailApi presenterDependency();

    RetailApi retailApi();

    RetailApi getRetailApi();

    RetailApi repositoryManager();

    /**
     * The repository over the v2 API; also named retailRepository and getRetailRepository.
     */
    RetailRepository dataRepository();

    RetailRepository retailRepository();

    RetailRepository getRetailRepository();

    /**
     * The shared Gson; also named getGson, preferences and editorDependency.
     */
    Gson gson();

    Gson getGson();

    Gson preferences();

    Gson editorDependency();

    /**
     * The JSON cache; also named cache and localRepository.
     */
    JsonCache cacheManager();

    JsonCache cache();

    JsonCache localRepository();

    DeviceInfoDao deviceInfoDao();

    /**
     * The goods DAO of the local cache; also named resourcesDependency and getCache.
     */
    GoodsInfoDao goodsInfoDao();

    GoodsInfoDao resourcesDependency();

    GoodsInfoDao getCache();

    /**
     * Access to the local config table (server address, shop code).
     */
    ConfigDbProvider getConfigDbProvider();
}
