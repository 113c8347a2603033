package com.norbenix.retail31.ui.activity;

import app.api.RetailApi;
import app.helper.ActivityHelper;
import app.base.mvp.BaseActivityMembersInjector;

import com.norbenix.retail31.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MainActivity: it holds one provider per injected member and, in
 * injectMembers, takes a value from each and assigns it. The presenter goes through the base
 * activity's injector, while the adapter and the API are written straight into MainActivity's
 * public fields by the static helpers. Those fields must stay non-private for this assignment to
 * compile.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> mPresenterProvider;

    private final Provider<ActivityHelper> mainFragmentAdapterProvider;

    private final Provider<RetailApi> repositoryManagerProvider;

    public MainActivity_MembersInjector(
            Provider<MainPresenter> mPresenterProvider,
            Provider<ActivityHelper> mainFragmentAdapterProvider,
            Provider<RetailApi> repositoryManagerProvider
    ) {
        this.mPresenterProvider = mPresenterProvider;
        this.mainFragmentAdapterProvider = mainFragmentAdapterProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> mPresenterProvider, Provider<ActivityHelper> mainFragmentAdapterProvider, Provider<RetailApi> repositoryManagerProvider) {
        return new MainActivity_MembersInjector(mPresenterProvider, mainFragmentAdapterProvider, repositoryManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // The presenter is assigned first, then the adapter, then the API, each from its own
        // provider.
        BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectMainFragmentAdapter(instance, mainFragmentAdapterProvider.get());
        injectRepositoryManager(instance, repositoryManagerProvider.get());
    }

    /**
     * Static so other generated code can inject this one field without an injector instance.
     */
    public static void injectMainFragmentAdapter(MainActivity instance, ActivityHelper mainFragmentAdapter) {
        instance.mainFragmentAdapter = mainFragmentAdapter;
    }

    public static void injectRepositoryManager(MainActivity instance, RetailApi repositoryManager) {
        instance.repositoryManager = repositoryManager;
    }
}
