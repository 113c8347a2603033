/*
 * Fills a SettingsActivity's injectable members from four providers. injectMembers asks each
 * provider for a value on every call and assigns the values in order: first the presenter, through
 * BaseActivityMembersInjector, then the RetailApi and the two DAOs. Those three land in the
 * activity's public fields, which its click handlers use for the update check and the cache wipe.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.SettingsPresenter;

import app.api.RetailApi;
import app.base.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {

    private final Provider<SettingsPresenter> mPresenterProvider;
    private final Provider<RetailApi> repositoryManagerProvider;
    private final Provider<DeviceInfoDao> deviceInfoDaoProvider;
    private final Provider<GoodsInfoDao> goodsInfoDaoProvider;

    public SettingsActivity_MembersInjector(Provider<SettingsPresenter> mPresenterProvider,
            Provider<RetailApi> repositoryManagerProvider,
            Provider<DeviceInfoDao> deviceInfoDaoProvider,
            Provider<GoodsInfoDao> goodsInfoDaoProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.deviceInfoDaoProvider = deviceInfoDaoProvider;
        this.goodsInfoDaoProvider = goodsInfoDaoProvider;
    }

    /**
     * Static factory that does the same as the constructor and performs no checks on the
     * providers.
     */
    public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> mPresenterProvider,
            Provider<RetailApi> repositoryManagerProvider,
            Provider<DeviceInfoDao> deviceInfoDaoProvider,
            Provider<GoodsInfoDao> goodsInfoDaoProvider) {
        return new SettingsActivity_MembersInjector(
                mPresenterProvider,
                repositoryManagerProvider,
                deviceInfoDaoProvider,
                goodsInfoDaoProvider);
    }

    /**
     * Whether get() returns a shared or a fresh object depends on how each provider was bound, not
     * on this class.
     */
    @Override
    public void injectMembers(SettingsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectRepositoryManager(instance, repositoryManagerProvider.get());
        injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
        injectGoodsInfoDao(instance, goodsInfoDaoProvider.get());
    }

    /**
     * Each static setter assigns one field only, so a caller can inject a single member without
     * building the whole injector.
     */
    public static void injectRepositoryManager(SettingsActivity instance, RetailApi repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }

    public static void injectDeviceInfoDao(SettingsActivity instance, DeviceInfoDao deviceInfoDao) {
        instance.deviceInfoDao = deviceInfoDao;
    }

    public static void injectGoodsInfoDao(SettingsActivity instance, GoodsInfoDao goodsInfoDao) {
        instance.goodsInfoDao = goodsInfoDao;
    }

}
