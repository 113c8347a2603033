package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.PreviewPresenter;
import mvp.contract.tft.TftPreviewModel;

/**
 * Supplies the TftPreviewModel view of a PreviewPresenter through the holder's conversion.
 */
public final class BlockAdapterFactory implements a_2 {
    public final BlockHolder holder;
    public final a_2<PreviewPresenter> presenterProvider;

    public BlockAdapterFactory(BlockHolder holder, a_2<PreviewPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static BlockAdapterFactory create(BlockHolder holder, a_2<PreviewPresenter> presenterProvider) {
        return new BlockAdapterFactory(holder, presenterProvider);
    }

    public static TftPreviewModel provideModel(BlockHolder holder, PreviewPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public TftPreviewModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
