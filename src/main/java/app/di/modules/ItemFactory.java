package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.PlayerPresenter;
import mvp.contract.tft.ThemePlayerModel;

/**
 * Supplies the ThemePlayerModel built from a PlayerPlanHolder and a presenter source. This class
 * caches no result.
 */
public final class ItemFactory implements a_2 {
    public final PlayerPlanHolder holder;
    public final a_2<PlayerPresenter> presenterProvider;

    public ItemFactory(PlayerPlanHolder holder, a_2<PlayerPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ItemFactory create(PlayerPlanHolder holder, a_2<PlayerPresenter> presenterProvider) {
        return new ItemFactory(holder, presenterProvider);
    }

    public static ThemePlayerModel bindListView(PlayerPlanHolder holder, PlayerPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public ThemePlayerModel get() {
        // A presenter is requested from the provider on every call and is never stored here.
        return bindListView(holder, presenterProvider.get());
    }
}
