package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.ThemePresenter;
import mvp.contract.tft.ThemePageModel;

/**
 * Supplies the ThemePageModel view of a ThemePresenter through the holder's conversion.
 */
public final class TrackAdapterFactory implements a_2 {
    public final TrackHolder holder;
    public final a_2<ThemePresenter> presenterProvider;

    public TrackAdapterFactory(TrackHolder holder, a_2<ThemePresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static TrackAdapterFactory create(TrackHolder holder, a_2<ThemePresenter> presenterProvider) {
        return new TrackAdapterFactory(holder, presenterProvider);
    }

    public static ThemePageModel provideModel(TrackHolder holder, ThemePresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public ThemePageModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
