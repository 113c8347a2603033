package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.AdvDeviceView;

/**
 * Supplies the AdvDeviceView held by the holder, read fresh on every get() call.
 */
public final class ProfileFactory implements a_2 {
    public final ProfileHolder holder;

    public ProfileFactory(ProfileHolder holder) {
        this.holder = holder;
    }

    public static ProfileFactory create(ProfileHolder holder) {
        return new ProfileFactory(holder);
    }

    public static AdvDeviceView provideView(ProfileHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public AdvDeviceView get() {
        return provideView(holder);
    }
}
