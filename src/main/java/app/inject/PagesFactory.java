package app.inject;

import a9.b_2;
import contract.PlainView;
import ca.a_2;

public final class PagesFactory implements a_2<PlainView> {

    public final PageModule module;

    public PagesFactory(PageModule module) {
        this.module = module;
    }

    public static PagesFactory create(PageModule module) {
        return new PagesFactory(module);
    }

    public static PlainView providePages(PageModule module) {
        return b_2.d(module.getPages());
    }

    @Override
    public PlainView get() {
        return providePages(module);
    }
}
