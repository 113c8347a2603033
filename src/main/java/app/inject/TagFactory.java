package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ApBindView;

public final class TagFactory implements Provider<ApBindView> {

    public final TagUnBindModule5 module;

    public TagFactory(TagUnBindModule5 module) {
        this.module = module;
    }

    public static TagFactory create(TagUnBindModule5 module) {
        return new TagFactory(module);
    }

    public static ApBindView provideTagView(TagUnBindModule5 module) {
        return Preconditions.checkNotNullFromProvides(module.getView());
    }

    @Override
    public ApBindView get() {
        return provideTagView(module);
    }
}
