/*
 * Supplies the TemplateDocView held by a CacheModule, returning the object passed to that module's
 * constructor on every get() call.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TemplateDocView;

public final class CacheProviderFactory implements Provider<TemplateDocView> {

    public final CacheModule module;

    public CacheProviderFactory(CacheModule module) {
        this.module = module;
    }

    public static CacheProviderFactory create(CacheModule module) {
        return new CacheProviderFactory(module);
    }

    public static TemplateDocView provideCacheView(CacheModule module) {
        // A module built with a null view makes this throw a NullPointerException instead of
        // returning null.
        return Preconditions.checkNotNullFromProvides(module.getCache());
    }

    @Override
    public TemplateDocView get() {
        return provideCacheView(module);
    }
}
