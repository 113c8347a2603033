/*
 * Supplies an AdvSizeModel. It pulls an AdvSizePresenter from the injected provider and lets
 * ProfileHolder.convert return that same object typed as the model.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.AdvSizePresenter;
import mvp.contract.tft.AdvSizeModel;

public final class ProfileAdapterFactory implements Provider {
    public final ProfileHolder holder;
    public final Provider<AdvSizePresenter> presenterProvider;

    public ProfileAdapterFactory(ProfileHolder holder, Provider<AdvSizePresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ProfileAdapterFactory create(ProfileHolder holder, Provider<AdvSizePresenter> presenterProvider) {
        return new ProfileAdapterFactory(holder, presenterProvider);
    }

    public static AdvSizeModel provideModel(ProfileHolder holder, AdvSizePresenter presenter){
        // A null presenter survives convert unchanged and makes this check throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public AdvSizeModel get() {
        // The provider is called on every get(), so whether presenters are shared rests on that
        // provider's scope.
        return provideModel(holder, presenterProvider.get());
    }
}
