package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.ui2.TemplatePreviewAdapter;

/**
 * Supplies a TemplatePreviewAdapter made by the ThemeAreaHolder. Each get() asks the holder again
 * and caches nothing.
 */
public final class AltServiceFactory implements a_2 {
    public final ThemeAreaHolder holder;

    public AltServiceFactory(ThemeAreaHolder holder) {
        this.holder = holder;
    }

    public static AltServiceFactory create(ThemeAreaHolder holder) {
        return new AltServiceFactory(holder);
    }

    public static TemplatePreviewAdapter provideState(ThemeAreaHolder holder){
        return b_2.d(holder.createModel());
    }

    @Override
    public TemplatePreviewAdapter get() {
        return provideState(holder);
    }
}
