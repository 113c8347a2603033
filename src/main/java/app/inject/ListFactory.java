/*
 * Supplies a GoodsModel by fetching a GoodsSource from the held provider at each get() and passing
 * it to ListModule.bind, which returns it unchanged.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.GoodsModel;
import app.presenter.GoodsSource;

public final class ListFactory implements Provider<GoodsModel> {

    public final ListModule module;

    public final Provider<GoodsSource> provider;

    public ListFactory(ListModule module, Provider<GoodsSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ListFactory create(ListModule module, Provider<GoodsSource> provider) {
        return new ListFactory(module, provider);
    }

    public static GoodsModel provideList(ListModule module, GoodsSource presenter) {
        // A null result from bind is rejected here with a NullPointerException, so callers never
        // see a null GoodsModel.
        return Preconditions.checkNotNullFromProvides(module.bind(presenter));
    }

    @Override
    public GoodsModel get() {
        return provideList(module, provider.get());
    }
}
