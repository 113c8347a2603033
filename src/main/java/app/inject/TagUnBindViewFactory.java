package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.SaveView;

public final class TagUnBindViewFactory implements Provider<SaveView> {

    public final TagUnBindModule2 module;

    public TagUnBindViewFactory(TagUnBindModule2 module) {
        this.module = module;
    }

    public static TagUnBindViewFactory create(TagUnBindModule2 module) {
        return new TagUnBindViewFactory(module);
    }

    public static SaveView provideTagUnBindView(TagUnBindModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.getView());
    }

    @Override
    public SaveView get() {
        return provideTagUnBindView(module);
    }
}
