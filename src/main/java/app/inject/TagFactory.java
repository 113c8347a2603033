package app.inject;

import a9.b_2;
import contract.ApBindView;
import ca.a_2;

public final class TagFactory implements a_2<ApBindView> {

    public final UnBindModule module;

    public TagFactory(UnBindModule module) {
        this.module = module;
    }

    public static TagFactory create(UnBindModule module) {
        return new TagFactory(module);
    }

    public static ApBindView provideTagView(UnBindModule module) {
        return b_2.d(module.getView());
    }

    @Override
    public ApBindView get() {
        return provideTagView(module);
    }
}
