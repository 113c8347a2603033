/*
 * Supplies the CreateView held by a SourceHolder, read from its public field each time get() runs.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.CreateView;

public final class SourceFactory implements Provider {
    public final SourceHolder holder;

    public SourceFactory(SourceHolder holder) {
        this.holder = holder;
    }

    public static SourceFactory create(SourceHolder holder) {
        return new SourceFactory(holder);
    }

    public static CreateView provideView(SourceHolder holder){
        // Throws NullPointerException when the stored view is null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public CreateView get() {
        return provideView(holder);
    }
}
