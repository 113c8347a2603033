package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui2.TemplatePreviewAdapter;

/**
 * Supplies a TemplatePreviewAdapter made by the SearchModule. Each get() asks the holder again
 * and caches nothing.
 */
public final class AltServiceFactory implements Provider {
    public final SearchModule holder;

    public AltServiceFactory(SearchModule holder) {
        this.holder = holder;
    }

    public static AltServiceFactory create(SearchModule holder) {
        return new AltServiceFactory(holder);
    }

    public static TemplatePreviewAdapter provideState(SearchModule holder){
        return Preconditions.checkNotNullFromProvides(holder.provideSearchState());
    }

    @Override
    public TemplatePreviewAdapter get() {
        return provideState(holder);
    }
}
