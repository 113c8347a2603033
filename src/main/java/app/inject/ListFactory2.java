package app.inject;

import a9.b_2;
import contract.GoodsQueryView;
import ca.a_2;

public final class ListFactory2 implements a_2<GoodsQueryView> {

    public final ListModule module;

    public ListFactory2(ListModule module) {
        this.module = module;
    }

    public static ListFactory2 create(ListModule module) {
        return new ListFactory2(module);
    }

    public static GoodsQueryView provideList(ListModule module) {
        return b_2.d(module.getList());
    }

    @Override
    public GoodsQueryView get() {
        return provideList(module);
    }
}
