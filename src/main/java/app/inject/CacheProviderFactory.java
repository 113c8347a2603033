package app.inject;

import a9.b_2;
import contract.TemplateDocView;
import ca.a_2;

public final class CacheProviderFactory implements a_2<TemplateDocView> {

    public final CacheModule module;

    public CacheProviderFactory(CacheModule module) {
        this.module = module;
    }

    public static CacheProviderFactory create(CacheModule module) {
        return new CacheProviderFactory(module);
    }

    public static TemplateDocView provideCacheView(CacheModule module) {
        return b_2.d(module.getCache());
    }

    @Override
    public TemplateDocView get() {
        return provideCacheView(module);
    }
}
