package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui2.ThemeAdapter;

/**
 * Supplies a ThemeAdapter made by the ListModule. Each get() asks the holder again and
 * caches nothing.
 */
public final class ServiceFactory implements Provider {
    public final ListModule holder;

    public ServiceFactory(ListModule holder) {
        this.holder = holder;
    }

    public static ServiceFactory create(ListModule holder) {
        return new ServiceFactory(holder);
    }

    public static ThemeAdapter provideState(ListModule holder){
        return Preconditions.checkNotNullFromProvides(holder.provideListState());
    }

    @Override
    public ThemeAdapter get() {
        return provideState(holder);
    }
}
