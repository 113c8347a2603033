/*
 * Supplies the AdvDeviceView kept in a ProfileHolder, read afresh from its public field on each
 * get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.AdvDeviceView;

public final class ProfileFactory implements Provider {
    public final ProfileHolder holder;

    public ProfileFactory(ProfileHolder holder) {
        this.holder = holder;
    }

    public static ProfileFactory create(ProfileHolder holder) {
        return new ProfileFactory(holder);
    }

    public static AdvDeviceView provideView(ProfileHolder holder){
        // Throws NullPointerException when the holder's view is null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public AdvDeviceView get() {
        return provideView(holder);
    }
}
