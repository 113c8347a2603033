package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.KeywordView;

/**
 * Supplies the KeywordView held by the holder, read fresh on every get() call.
 */
public final class TrackFactory implements a_2 {
    public final TrackHolder holder;

    public TrackFactory(TrackHolder holder) {
        this.holder = holder;
    }

    public static TrackFactory create(TrackHolder holder) {
        return new TrackFactory(holder);
    }

    public static KeywordView provideView(TrackHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public KeywordView get() {
        return provideView(holder);
    }
}
