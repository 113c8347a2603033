/*
 * Supplies the KeywordView kept in a TrackHolder, read from its public field on each get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.KeywordView;

public final class TrackFactory implements Provider {
    public final TrackHolder holder;

    public TrackFactory(TrackHolder holder) {
        this.holder = holder;
    }

    public static TrackFactory create(TrackHolder holder) {
        return new TrackFactory(holder);
    }

    public static KeywordView provideView(TrackHolder holder){
        // Throws NullPointerException if the holder's view is null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public KeywordView get() {
        return provideView(holder);
    }
}
