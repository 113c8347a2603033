/*
 * Supplies the AuthView that a TagModule holds in its repository field, read through getRepository
 * on every get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.AuthView;

public final class TagViewFactory implements Provider<AuthView> {

    public final TagModule module;

    public TagViewFactory(TagModule module) {
        this.module = module;
    }

    public static TagViewFactory create(TagModule module) {
        return new TagViewFactory(module);
    }

    public static AuthView provideTagView(TagModule module) {
        // A module built with a null view makes this throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.getRepository());
    }

    @Override
    public AuthView get() {
        return provideTagView(module);
    }
}
