/*
 * Supplies an EslTaskSearchModel. It takes an EslTaskSearchPresenter from the injected provider
 * and lets MediaHolder.convert return that same object under the model type, with a null check on
 * the result.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.EslTaskSearchPresenter;
import mvp.contract.tft.EslTaskSearchModel;

public final class MediaAdapterFactory implements Provider {
    public final MediaHolder holder;
    public final Provider<EslTaskSearchPresenter> presenterProvider;

    public MediaAdapterFactory(MediaHolder holder, Provider<EslTaskSearchPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static MediaAdapterFactory create(MediaHolder holder, Provider<EslTaskSearchPresenter> presenterProvider) {
        return new MediaAdapterFactory(holder, presenterProvider);
    }

    public static EslTaskSearchModel provideModel(MediaHolder holder, EslTaskSearchPresenter presenter){
        // MediaHolder.convert returns its argument unchanged, so a null presenter ends in
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public EslTaskSearchModel get() {
        // A new provider call is made each time, so whether presenters are shared is decided by
        // the provider's scoping.
        return provideModel(holder, presenterProvider.get());
    }
}
