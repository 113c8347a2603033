/*
 * Supplies a ThemePageModel. It fetches a ThemePresenter from the injected provider and lets
 * TrackHolder.convert return the same object under the model type.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.ThemePresenter;
import mvp.contract.tft.ThemePageModel;

public final class TrackAdapterFactory implements Provider {
    public final TrackHolder holder;
    public final Provider<ThemePresenter> presenterProvider;

    public TrackAdapterFactory(TrackHolder holder, Provider<ThemePresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static TrackAdapterFactory create(TrackHolder holder, Provider<ThemePresenter> presenterProvider) {
        return new TrackAdapterFactory(holder, presenterProvider);
    }

    public static ThemePageModel provideModel(TrackHolder holder, ThemePresenter presenter){
        // A null presenter is not replaced by convert, so it triggers NullPointerException at this
        // check.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public ThemePageModel get() {
        // The provider is asked on every get(), so whether presenters are shared depends on its
        // scoping.
        return provideModel(holder, presenterProvider.get());
    }
}
