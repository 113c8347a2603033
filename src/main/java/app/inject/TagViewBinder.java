/*
 * Supplies an OutOfStockModel by fetching a TagPresenter from the held provider on each get() and
 * passing it to TagUnBindModule.bind, which returns it unchanged.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.OutOfStockModel;
import app.presenter.TagPresenter;

public final class TagViewBinder implements Provider<OutOfStockModel> {

    public final TagUnBindModule module;

    public final Provider<TagPresenter> provider;

    public TagViewBinder(TagUnBindModule module, Provider<TagPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TagViewBinder create(TagUnBindModule module, Provider<TagPresenter> provider) {
        return new TagViewBinder(module, provider);
    }

    public static OutOfStockModel provideTagView(TagUnBindModule module, TagPresenter presenter) {
        // Shares a module with TagUnBindFactory, so one TagUnBindModule instance feeds both; a
        // null presenter triggers a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public OutOfStockModel get() {
        return provideTagView(module, provider.get());
    }
}
