/*
 * Supplies the TagTaskView stored in a MediaHolder, read from its public field on each get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.TagTaskView;

public final class MediaFactory implements Provider {
    public final MediaHolder holder;

    public MediaFactory(MediaHolder holder) {
        this.holder = holder;
    }

    public static MediaFactory create(MediaHolder holder) {
        return new MediaFactory(holder);
    }

    public static TagTaskView provideView(MediaHolder holder){
        // Throws NullPointerException when the holder's view is null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public TagTaskView get() {
        return provideView(holder);
    }
}
