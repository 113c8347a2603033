/*
 * Supplies the PlainView stored in a PageModule; every get() returns the object given to that
 * module's constructor.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.PlainView;

public final class PagesFactory implements Provider<PlainView> {

    public final PageModule module;

    public PagesFactory(PageModule module) {
        this.module = module;
    }

    public static PagesFactory create(PageModule module) {
        return new PagesFactory(module);
    }

    public static PlainView providePages(PageModule module) {
        // Throws a NullPointerException if the module holds a null view.
        return Preconditions.checkNotNullFromProvides(module.getPages());
    }

    @Override
    public PlainView get() {
        return providePages(module);
    }
}
