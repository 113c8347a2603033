/*
 * Supplies a ShopModel. It fetches a ShopPresenter from the injected provider and passes it
 * through NodeHolder.convert, which returns that presenter under the model type.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.ShopPresenter;
import mvp.contract.tft.ShopModel;

public final class NodeAdapterFactory implements Provider {
    public final NodeHolder holder;
    public final Provider<ShopPresenter> presenterProvider;

    public NodeAdapterFactory(NodeHolder holder, Provider<ShopPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static NodeAdapterFactory create(NodeHolder holder, Provider<ShopPresenter> presenterProvider) {
        return new NodeAdapterFactory(holder, presenterProvider);
    }

    public static ShopModel provideModel(NodeHolder holder, ShopPresenter presenter){
        // convert does not replace null, so a null presenter reaches this check and throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public ShopModel get() {
        // The provider is consulted on every get(), leaving instance sharing to that provider's
        // scope.
        return provideModel(holder, presenterProvider.get());
    }
}
