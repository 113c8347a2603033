package app.inject;

import a9.b_2;
import contract.ApModel;
import app.presenter.TagUnBindSource;
import ca.a_2;

public final class TagUnBindBinder implements a_2<ApModel> {

    public final UnBindModule module;

    public final a_2<TagUnBindSource> provider;

    public TagUnBindBinder(UnBindModule module, a_2<TagUnBindSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagUnBindBinder create(UnBindModule module, a_2<TagUnBindSource> provider) {
        return new TagUnBindBinder(module, provider);
    }

    public static ApModel provideTagUnBind(UnBindModule module, TagUnBindSource presenter) {
        return b_2.d(module.bindTagUnBindEntry(presenter));
    }

    @Override
    public ApModel get() {
        return provideTagUnBind(module, provider.get());
    }

}
