package app.inject;

import a9.b_2;
import contract.BatchRemoveModel;
import app.presenter.BatchRemovePresenter;
import ca.a_2;

public final class TagViewBinder2 implements a_2<BatchRemoveModel> {

    public final TagUnBindModule2 module;

    public final a_2<BatchRemovePresenter> provider;

    public TagViewBinder2(TagUnBindModule2 module, a_2<BatchRemovePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagViewBinder2 create(TagUnBindModule2 module, a_2<BatchRemovePresenter> provider) {
        return new TagViewBinder2(module, provider);
    }

    public static BatchRemoveModel provideTagUnBindView(TagUnBindModule2 module, BatchRemovePresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public BatchRemoveModel get() {
        return provideTagUnBindView(module, provider.get());
    }
}
