/*
 * Supplies a ThemeAdapter from TrackHolder.createModel. That method constructs a new adapter per
 * call, so each get() returns a distinct object.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui2.ThemeAdapter;

public final class TrackModelFactory implements Provider {
    public final TrackHolder holder;

    public TrackModelFactory(TrackHolder holder) {
        this.holder = holder;
    }

    public static TrackModelFactory create(TrackHolder holder) {
        return new TrackModelFactory(holder);
    }

    public static ThemeAdapter provideModel(TrackHolder holder){
        // With TrackHolder's own createModel this check passes, since a new object is never null.
        return Preconditions.checkNotNullFromProvides(holder.createModel());
    }

    @Override
    public ThemeAdapter get() {
        return provideModel(holder);
    }
}
