package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.PreviewModel;
import app.presenter.DesignerPresenter2;

public final class CacheFactory implements Provider<PreviewModel> {

    public final CacheModule module;

    public final Provider<DesignerPresenter2> provider;

    public CacheFactory(CacheModule module, Provider<DesignerPresenter2> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CacheFactory create(CacheModule module, Provider<DesignerPresenter2> provider) {
        return new CacheFactory(module, provider);
    }

    public static PreviewModel provideCache(CacheModule module, DesignerPresenter2 presenter) {
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public PreviewModel get() {
        return provideCache(module, provider.get());
    }
}
