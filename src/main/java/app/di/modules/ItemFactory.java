/*
 * Each get() pulls a PlayerPresenter from the injected provider and hands it to
 * ListModule.bindListView, then rejects a null return. The static bindListView runs the same step
 * without a factory instance.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.PlayerPresenter;
import mvp.contract.tft.ThemePlayerModel;

/**
 * Supplies the ThemePlayerModel built from a ListModule and a presenter source. This class
 * caches no result.
 */
public final class ItemFactory implements Provider {
    public final ListModule holder;
    public final Provider<PlayerPresenter> presenterProvider;

    public ItemFactory(ListModule holder, Provider<PlayerPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ItemFactory create(ListModule holder, Provider<PlayerPresenter> presenterProvider) {
        return new ItemFactory(holder, presenterProvider);
    }

    public static ThemePlayerModel bindListView(ListModule holder, PlayerPresenter presenter){
        // A null from the module's bindListView raises NullPointerException here, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(holder.bindListView(presenter));
    }

    @Override
    public ThemePlayerModel get() {
        // The presenter is fetched before the module is called, so a failure in the presenter
        // provider stops before bindListView runs.
        return bindListView(holder, presenterProvider.get());
    }
}
