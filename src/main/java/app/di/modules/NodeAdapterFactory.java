package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.ShopPresenter;
import mvp.contract.tft.ShopModel;

/**
 * Supplies the ShopModel view of a ShopPresenter through the holder's conversion.
 */
public final class NodeAdapterFactory implements a_2 {
    public final NodeHolder holder;
    public final a_2<ShopPresenter> presenterProvider;

    public NodeAdapterFactory(NodeHolder holder, a_2<ShopPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static NodeAdapterFactory create(NodeHolder holder, a_2<ShopPresenter> presenterProvider) {
        return new NodeAdapterFactory(holder, presenterProvider);
    }

    public static ShopModel provideModel(NodeHolder holder, ShopPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public ShopModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
