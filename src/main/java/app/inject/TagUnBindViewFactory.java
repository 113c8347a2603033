/*
 * Supplies a SaveView by reading it through TagBindModule.getView on every get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.SaveView;

public final class TagUnBindViewFactory implements Provider<SaveView> {

    public final TagBindModule module;

    public TagUnBindViewFactory(TagBindModule module) {
        this.module = module;
    }

    public static TagUnBindViewFactory create(TagBindModule module) {
        return new TagUnBindViewFactory(module);
    }

    public static SaveView provideTagUnBindView(TagBindModule module) {
        // The view comes from TagBindModule, not TagUnBindModule; a null result is rejected here
        // with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.getView());
    }

    @Override
    public SaveView get() {
        return provideTagUnBindView(module);
    }
}
