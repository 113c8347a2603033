/*
 * Dagger members injector for DesignerActivity. It holds providers for the presenter and the Gson
 * instance. injectMembers takes one object from each provider: it sets the presenter through
 * BaseActivityMembersInjector and assigns the public mGson field directly. create is a static
 * factory around the constructor.
 */
package com.norbenix.retail31.ui.activity;

import com.norbenix.retail31.mvp.presenter.DesignerPresenter;
import com.google.gson.Gson;

import app.base.mvp.BaseActivityMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class DesignerActivity_MembersInjector implements MembersInjector<DesignerActivity> {
    private final Provider<DesignerPresenter> mPresenterProvider;

    private final Provider<Gson> mGsonProvider;

    public DesignerActivity_MembersInjector(
            Provider<DesignerPresenter> mPresenterProvider,
            Provider<Gson> mGsonProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mGsonProvider = mGsonProvider;
    }

    public static MembersInjector<DesignerActivity> create(
            Provider<DesignerPresenter> mPresenterProvider,
            Provider<Gson> mGsonProvider) {
        return new DesignerActivity_MembersInjector(mPresenterProvider, mGsonProvider);
    }

    @Override
    public void injectMembers(DesignerActivity instance) {
        // The presenter is set before Gson. Each call asks both providers again, so the providers'
        // own scoping decides whether instances are shared.
        BaseActivityMembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * Static so it can be called without an injector instance. It works only because mGson is
     * public.
     */
    public static void injectMGson(DesignerActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
