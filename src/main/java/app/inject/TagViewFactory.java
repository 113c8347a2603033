package app.inject;

import a9.b_2;
import contract.AuthView;
import ca.a_2;

public final class TagViewFactory implements a_2<AuthView> {

    public final TagModule module;

    public TagViewFactory(TagModule module) {
        this.module = module;
    }

    public static TagViewFactory create(TagModule module) {
        return new TagViewFactory(module);
    }

    public static AuthView provideTagView(TagModule module) {
        return b_2.d(module.getRepository());
    }

    @Override
    public AuthView get() {
        return provideTagView(module);
    }
}
