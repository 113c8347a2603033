package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.ui2.ThemeAdapter;

/**
 * Supplies a ThemeAdapter. The holder creates a new one on each get(), and this factory caches
 * none.
 */
public final class TrackModelFactory implements a_2 {
    public final TrackHolder holder;

    public TrackModelFactory(TrackHolder holder) {
        this.holder = holder;
    }

    public static TrackModelFactory create(TrackHolder holder) {
        return new TrackModelFactory(holder);
    }

    public static ThemeAdapter provideModel(TrackHolder holder){
        return b_2.d(holder.createModel());
    }

    @Override
    public ThemeAdapter get() {
        return provideModel(holder);
    }
}
