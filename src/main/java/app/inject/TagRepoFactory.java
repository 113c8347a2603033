package app.inject;

import a9.b_2;
import contract.AdvModel;
import app.presenter.AdvPresenter;
import ca.a_2;

public final class TagRepoFactory implements a_2<AdvModel> {

    public final TagModule module;

    public final a_2<AdvPresenter> provider;

    public TagRepoFactory(TagModule module, a_2<AdvPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagRepoFactory create(TagModule module, a_2<AdvPresenter> provider) {
        return new TagRepoFactory(module, provider);
    }

    public static AdvModel provideTagRepo(TagModule module, AdvPresenter presenter) {
        return b_2.d(module.bind(presenter));
    }

    @Override
    public AdvModel get() {
        return provideTagRepo(module, provider.get());
    }
}
