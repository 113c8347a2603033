/*
 * Dagger members injector for DataSyncService that holds one Provider for each of its four
 * injected fields. injectMembers asks each provider for a value and writes it straight into the
 * public fields deviceInfoDao, goodsInfoDao, repositoryManager and mGson, which is why those
 * fields cannot be private. The static inject methods each set a single field and need no instance
 * of this class. create is a factory that does the same as the constructor.
 */
package com.norbenix.retail31.service;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.google.gson.Gson;

import app.api.RetailApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DataSyncService_MembersInjector implements MembersInjector<DataSyncService> {
    private final Provider<DeviceInfoDao> deviceInfoDaoProvider;
    private final Provider<GoodsInfoDao> goodsInfoDaoProvider;
    private final Provider<RetailApi> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;

    public DataSyncService_MembersInjector(Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<GoodsInfoDao> goodsInfoDaoProvider, Provider<RetailApi> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
        this.deviceInfoDaoProvider = deviceInfoDaoProvider;
        this.goodsInfoDaoProvider = goodsInfoDaoProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
    }

    public static MembersInjector<DataSyncService> create(Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<GoodsInfoDao> goodsInfoDaoProvider, Provider<RetailApi> repositoryManagerProvider, Provider<Gson> mGsonProvider) {
        return new DataSyncService_MembersInjector(deviceInfoDaoProvider, goodsInfoDaoProvider, repositoryManagerProvider, mGsonProvider);
    }

    @Override
    public void injectMembers(DataSyncService instance) {
        // Calls get() on each provider once per injection; whether a new or a shared object comes
        // back depends on the binding behind it.
        injectDeviceInfoDao(instance, this.deviceInfoDaoProvider.get());
        injectGoodsInfoDao(instance, this.goodsInfoDaoProvider.get());
        injectRepositoryManager(instance, this.repositoryManagerProvider.get());
        injectMGson(instance, this.mGsonProvider.get());
    }

    public static void injectDeviceInfoDao(DataSyncService instance, DeviceInfoDao deviceInfoDao) {
        instance.deviceInfoDao = deviceInfoDao;
    }

    public static void injectGoodsInfoDao(DataSyncService instance, GoodsInfoDao goodsInfoDao) {
        instance.goodsInfoDao = goodsInfoDao;
    }

    public static void injectRepositoryManager(DataSyncService instance, RetailApi repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    public static void injectMGson(DataSyncService instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
