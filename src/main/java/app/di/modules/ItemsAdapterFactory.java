package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.TftInfoPresenter;
import mvp.contract.tft.TftInfoModel;

/**
 * Supplies the TftInfoModel view of a TftInfoPresenter through the holder's conversion.
 */
public final class ItemsAdapterFactory implements a_2 {
    public final ItemsHolder holder;
    public final a_2<TftInfoPresenter> presenterProvider;

    public ItemsAdapterFactory(ItemsHolder holder, a_2<TftInfoPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ItemsAdapterFactory create(ItemsHolder holder, a_2<TftInfoPresenter> presenterProvider) {
        return new ItemsAdapterFactory(holder, presenterProvider);
    }

    public static TftInfoModel provideModel(ItemsHolder holder, TftInfoPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public TftInfoModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
