/*
 * Supplies the TftApiConfigView stored in a SettingsHolder, read from its public field on every
 * get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.TftApiConfigView;

public final class SettingsFactory implements Provider {
    public final SettingsHolder holder;

    public SettingsFactory(SettingsHolder holder) {
        this.holder = holder;
    }

    public static SettingsFactory create(SettingsHolder holder) {
        return new SettingsFactory(holder);
    }

    public static TftApiConfigView provideView(SettingsHolder holder){
        // If the holder's view is null, this throws NullPointerException rather than returning
        // null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public TftApiConfigView get() {
        return provideView(holder);
    }
}
