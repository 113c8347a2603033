package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.TftApiConfigView;

/**
 * Supplies the TftApiConfigView held by the holder, read fresh on every get() call.
 */
public final class SettingsFactory implements a_2 {
    public final SettingsHolder holder;

    public SettingsFactory(SettingsHolder holder) {
        this.holder = holder;
    }

    public static SettingsFactory create(SettingsHolder holder) {
        return new SettingsFactory(holder);
    }

    public static TftApiConfigView provideView(SettingsHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public TftApiConfigView get() {
        return provideView(holder);
    }
}
