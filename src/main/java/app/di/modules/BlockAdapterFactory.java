/*
 * Supplies a TftPreviewModel. It takes a PreviewPresenter from the injected provider and runs it
 * through BlockHolder.convert, which returns that same presenter typed as the model.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.PreviewPresenter;
import mvp.contract.tft.TftPreviewModel;

public final class BlockAdapterFactory implements Provider {
    public final BlockHolder holder;
    public final Provider<PreviewPresenter> presenterProvider;

    public BlockAdapterFactory(BlockHolder holder, Provider<PreviewPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static BlockAdapterFactory create(BlockHolder holder, Provider<PreviewPresenter> presenterProvider) {
        return new BlockAdapterFactory(holder, presenterProvider);
    }

    public static TftPreviewModel provideModel(BlockHolder holder, PreviewPresenter presenter){
        // A null presenter passes through convert unchanged, so it ends up making this check throw
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public TftPreviewModel get() {
        // The presenter provider is called on every get(), so whether callers share one presenter
        // depends on that provider's own scoping.
        return provideModel(holder, presenterProvider.get());
    }
}
