package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.ConfigSaveView;

public final class TagViewFactory2 implements Provider<ConfigSaveView> {

    public final TagUnBindModule module;

    public TagViewFactory2(TagUnBindModule module) {
        this.module = module;
    }

    public static TagViewFactory2 create(TagUnBindModule module) {
        return new TagViewFactory2(module);
    }

    public static ConfigSaveView provideTagView(TagUnBindModule module) {
        return Preconditions.checkNotNullFromProvides(module.getView());
    }

    @Override
    public ConfigSaveView get() {
        return provideTagView(module);
    }
}
