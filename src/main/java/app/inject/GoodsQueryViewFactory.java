/*
 * Supplies the GoodsQueryView from ListModule.getList(), asking the module again on every get()
 * and caching nothing.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.GoodsQueryView;

public final class GoodsQueryViewFactory implements Provider<GoodsQueryView> {

    public final ListModule module;

    public GoodsQueryViewFactory(ListModule module) {
        this.module = module;
    }

    public static GoodsQueryViewFactory create(ListModule module) {
        return new GoodsQueryViewFactory(module);
    }

    /**
     * A null from getList() fails here with a NullPointerException rather than later in the
     * screen.
     */
    public static GoodsQueryView provideList(ListModule module) {
        return Preconditions.checkNotNullFromProvides(module.getList());
    }

    @Override
    public GoodsQueryView get() {
        return provideList(module);
    }
}
