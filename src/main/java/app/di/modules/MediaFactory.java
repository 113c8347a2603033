package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.TagTaskView;

/**
 * Supplies the TagTaskView held by the holder, read fresh on every get() call.
 */
public final class MediaFactory implements a_2 {
    public final MediaHolder holder;

    public MediaFactory(MediaHolder holder) {
        this.holder = holder;
    }

    public static MediaFactory create(MediaHolder holder) {
        return new MediaFactory(holder);
    }

    public static TagTaskView provideView(MediaHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public TagTaskView get() {
        return provideView(holder);
    }
}
