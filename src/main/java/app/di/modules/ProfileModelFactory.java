package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.ui2.AdvSizeAdapter;

/**
 * Supplies an AdvSizeAdapter. The holder creates a new one on each get(), and this factory caches
 * none.
 */
public final class ProfileModelFactory implements a_2 {
    public final ProfileHolder holder;

    public ProfileModelFactory(ProfileHolder holder) {
        this.holder = holder;
    }

    public static ProfileModelFactory create(ProfileHolder holder) {
        return new ProfileModelFactory(holder);
    }

    public static AdvSizeAdapter provideModel(ProfileHolder holder){
        return b_2.d(holder.createModel());
    }

    @Override
    public AdvSizeAdapter get() {
        return provideModel(holder);
    }
}
