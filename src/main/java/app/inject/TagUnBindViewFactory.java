package app.inject;

import a9.b_2;
import contract.SaveView;
import ca.a_2;

public final class TagUnBindViewFactory implements a_2<SaveView> {

    public final TagUnBindModule2 module;

    public TagUnBindViewFactory(TagUnBindModule2 module) {
        this.module = module;
    }

    public static TagUnBindViewFactory create(TagUnBindModule2 module) {
        return new TagUnBindViewFactory(module);
    }

    public static SaveView provideTagUnBindView(TagUnBindModule2 module) {
        return b_2.d(module.getView());
    }

    @Override
    public SaveView get() {
        return provideTagUnBindView(module);
    }
}
