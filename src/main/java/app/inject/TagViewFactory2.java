package app.inject;

import a9.b_2;
import contract.ConfigSaveView;
import ca.a_2;

public final class TagViewFactory2 implements a_2<ConfigSaveView> {

    public final TagUnBindModule module;

    public TagViewFactory2(TagUnBindModule module) {
        this.module = module;
    }

    public static TagViewFactory2 create(TagUnBindModule module) {
        return new TagViewFactory2(module);
    }

    public static ConfigSaveView provideTagView(TagUnBindModule module) {
        return b_2.d(module.getView());
    }

    @Override
    public ConfigSaveView get() {
        return provideTagView(module);
    }
}
