/*
 * Supplies a TftInfoModel. It fetches a TftInfoPresenter from the injected provider and passes it
 * to ItemsHolder.convert, which returns the presenter itself under the model type.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.TftInfoPresenter;
import mvp.contract.tft.TftInfoModel;

public final class ItemsAdapterFactory implements Provider {
    public final ItemsHolder holder;
    public final Provider<TftInfoPresenter> presenterProvider;

    public ItemsAdapterFactory(ItemsHolder holder, Provider<TftInfoPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ItemsAdapterFactory create(ItemsHolder holder, Provider<TftInfoPresenter> presenterProvider) {
        return new ItemsAdapterFactory(holder, presenterProvider);
    }

    public static TftInfoModel provideModel(ItemsHolder holder, TftInfoPresenter presenter){
        // Because convert hands the presenter straight back, a null presenter causes
        // NullPointerException at this check.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public TftInfoModel get() {
        // The provider is asked again on each call, so instance sharing follows the scope of that
        // provider.
        return provideModel(holder, presenterProvider.get());
    }
}
