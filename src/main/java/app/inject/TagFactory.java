/*
 * Supplies an ApBindView by reading it through TftUnbindModule.getView on each get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ApBindView;

public final class TagFactory implements Provider<ApBindView> {

    public final TftUnbindModule module;

    public TagFactory(TftUnbindModule module) {
        this.module = module;
    }

    public static TagFactory create(TftUnbindModule module) {
        return new TagFactory(module);
    }

    public static ApBindView provideTagView(TftUnbindModule module) {
        // A null view from the module is rejected here with a NullPointerException, so consumers
        // never receive null.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }

    @Override
    public ApBindView get() {
        return provideTagView(module);
    }
}
