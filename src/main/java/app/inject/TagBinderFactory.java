package app.inject;

import a9.b_2;
import contract.BatchDeleteModel;
import app.presenter.BatchDeletePresenter;
import ca.a_2;

public final class TagBinderFactory implements a_2<BatchDeleteModel> {

    public final TagUnBindModule3 module;

    public final a_2<BatchDeletePresenter> provider;

    public TagBinderFactory(TagUnBindModule3 module, a_2<BatchDeletePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagBinderFactory create(TagUnBindModule3 module, a_2<BatchDeletePresenter> provider) {
        return new TagBinderFactory(module, provider);
    }

    public static BatchDeleteModel provideTagBinder(TagUnBindModule3 module, BatchDeletePresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public BatchDeleteModel get() {
        return provideTagBinder(module, provider.get());
    }
}
