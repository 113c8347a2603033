package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.GoodsQueryView;

public final class ListFactory2 implements Provider<GoodsQueryView> {

    public final ListModule module;

    public ListFactory2(ListModule module) {
        this.module = module;
    }

    public static ListFactory2 create(ListModule module) {
        return new ListFactory2(module);
    }

    public static GoodsQueryView provideList(ListModule module) {
        return Preconditions.checkNotNullFromProvides(module.getList());
    }

    @Override
    public GoodsQueryView get() {
        return provideList(module);
    }
}
