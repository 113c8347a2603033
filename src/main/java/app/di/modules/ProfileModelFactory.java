/*
 * Supplies an AdvSizeAdapter from ProfileHolder.createModel. Because that method constructs a new
 * object each time, every get() returns a separate adapter.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui2.AdvSizeAdapter;

public final class ProfileModelFactory implements Provider {
    public final ProfileHolder holder;

    public ProfileModelFactory(ProfileHolder holder) {
        this.holder = holder;
    }

    public static ProfileModelFactory create(ProfileHolder holder) {
        return new ProfileModelFactory(holder);
    }

    public static AdvSizeAdapter provideModel(ProfileHolder holder){
        // With ProfileHolder's own createModel this check never fails, since a constructor cannot
        // produce null.
        return Preconditions.checkNotNullFromProvides(holder.createModel());
    }

    @Override
    public AdvSizeAdapter get() {
        return provideModel(holder);
    }
}
