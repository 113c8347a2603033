package app.inject;

import a9.b_2;
import contract.PreviewModel;
import app.presenter.PreviewPresenter;
import ca.a_2;

public final class CacheFactory implements a_2<PreviewModel> {

    public final CacheModule module;

    public final a_2<PreviewPresenter> provider;

    public CacheFactory(CacheModule module, a_2<PreviewPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CacheFactory create(CacheModule module, a_2<PreviewPresenter> provider) {
        return new CacheFactory(module, provider);
    }

    public static PreviewModel provideCache(CacheModule module, PreviewPresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public PreviewModel get() {
        return provideCache(module, provider.get());
    }
}
