/*
 * Supplies the ThemeAreaView that SearchModule.providePresenter returns and rejects a null result.
 * Nothing is cached, so every get() asks the module again.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.ThemeAreaView;

public final class AltModelFactory implements Provider {
    public final SearchModule holder;

    public AltModelFactory(SearchModule holder) {
        this.holder = holder;
    }

    public static AltModelFactory create(SearchModule holder) {
        return new AltModelFactory(holder);
    }

    public static ThemeAreaView providePresenter(SearchModule holder){
        // When the module returns null, this throws NullPointerException instead of handing null
        // on to the caller.
        return Preconditions.checkNotNullFromProvides(holder.providePresenter());
    }

    @Override
    public ThemeAreaView get() {
        return providePresenter(holder);
    }
}
