/*
 * Supplies the ShopView held by a NodeHolder, read from its public field on each get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.ShopView;

public final class NodeFactory implements Provider {
    public final NodeHolder holder;

    public NodeFactory(NodeHolder holder) {
        this.holder = holder;
    }

    public static NodeFactory create(NodeHolder holder) {
        return new NodeFactory(holder);
    }

    public static ShopView provideView(NodeHolder holder){
        // If the field is null, this throws NullPointerException rather than returning null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public ShopView get() {
        return provideView(holder);
    }
}
