/*
 * Supplies a PreviewModel by taking a DesignerSource from the held provider on each get() and
 * passing it to CacheModule.bind, which returns the same object typed as PreviewModel.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.PreviewModel;
import app.presenter.DesignerSource;

public final class CacheFactory implements Provider<PreviewModel> {

    public final CacheModule module;

    public final Provider<DesignerSource> provider;

    public CacheFactory(CacheModule module, Provider<DesignerSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CacheFactory create(CacheModule module, Provider<DesignerSource> provider) {
        return new CacheFactory(module, provider);
    }

    public static PreviewModel provideCache(CacheModule module, DesignerSource presenter) {
        // A null DesignerSource from the provider comes back out of bind and fails this check with
        // a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public PreviewModel get() {
        return provideCache(module, provider.get());
    }
}
