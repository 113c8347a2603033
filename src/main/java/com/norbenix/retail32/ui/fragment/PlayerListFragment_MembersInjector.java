/*
 * Injects a PlayerListFragment by asking each of its two providers for a value on every
 * injectMembers call. The presenter is passed to BaseFragmentMembersInjector, and the size adapter
 * is written straight into the fragment's public field. Because of that direct write,
 * deviceTypeAdapter has to stay visible to this class.
 */
package com.norbenix.retail32.ui.fragment;

import com.norbenix.retail32.mvp.presenter.PlayerListPresenter;

import app.ui2.AdvSizeAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.base.mvp.BaseFragmentMembersInjector;

public final class PlayerListFragment_MembersInjector implements MembersInjector<PlayerListFragment>
{
    private final Provider<PlayerListPresenter> mPresenterProvider;
    private final Provider<AdvSizeAdapter> deviceTypeAdapterProvider;

    public PlayerListFragment_MembersInjector(Provider<PlayerListPresenter> mPresenterProvider, Provider<AdvSizeAdapter> deviceTypeAdapterProvider)
    {
        this.mPresenterProvider = mPresenterProvider;
        this.deviceTypeAdapterProvider = deviceTypeAdapterProvider;
    }

    public static MembersInjector<PlayerListFragment> create(Provider<PlayerListPresenter> mPresenterProvider, Provider<AdvSizeAdapter> deviceTypeAdapterProvider)
    {
        return new PlayerListFragment_MembersInjector(mPresenterProvider, deviceTypeAdapterProvider);
    }

    @Override
    public void injectMembers(PlayerListFragment instance)
    {
        // The presenter is injected before the adapter. The fragment needs both before initData
        // runs.
        BaseFragmentMembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectDeviceTypeAdapter(instance, deviceTypeAdapterProvider.get());
    }

    public static void injectDeviceTypeAdapter(PlayerListFragment instance, AdvSizeAdapter deviceTypeAdapter)
    {
        instance.deviceTypeAdapter = deviceTypeAdapter;
    }
}
