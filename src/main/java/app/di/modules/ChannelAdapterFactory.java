/*
 * Supplies an EslTaskModel. It pulls an EslTaskPresenter from the injected provider and lets
 * ChannelHolder.convert return that same object under the model type, then null-checks it.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.EslTaskPresenter;
import mvp.contract.tft.EslTaskModel;

public final class ChannelAdapterFactory implements Provider {
    public final ChannelHolder holder;
    public final Provider<EslTaskPresenter> presenterProvider;

    public ChannelAdapterFactory(ChannelHolder holder, Provider<EslTaskPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ChannelAdapterFactory create(ChannelHolder holder, Provider<EslTaskPresenter> presenterProvider) {
        return new ChannelAdapterFactory(holder, presenterProvider);
    }

    public static EslTaskModel provideModel(ChannelHolder holder, EslTaskPresenter presenter){
        // The check only sees what convert returns, and for ChannelHolder that is the presenter
        // itself, so a null presenter throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public EslTaskModel get() {
        // A fresh provider call happens each time, so any sharing of presenters is decided by how
        // that provider is scoped.
        return provideModel(holder, presenterProvider.get());
    }
}
