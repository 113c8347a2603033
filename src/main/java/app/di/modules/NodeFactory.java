package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.ShopView;

/**
 * Supplies the ShopView held by the holder, read fresh on every get() call.
 */
public final class NodeFactory implements a_2 {
    public final NodeHolder holder;

    public NodeFactory(NodeHolder holder) {
        this.holder = holder;
    }

    public static NodeFactory create(NodeHolder holder) {
        return new NodeFactory(holder);
    }

    public static ShopView provideView(NodeHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public ShopView get() {
        return provideView(holder);
    }
}
