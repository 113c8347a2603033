/*
 * Supplies the TftInfoView held by an ItemsHolder, read from its public field on every get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.TftInfoView;

public final class ItemsFactory implements Provider {
    public final ItemsHolder holder;

    public ItemsFactory(ItemsHolder holder) {
        this.holder = holder;
    }

    public static ItemsFactory create(ItemsHolder holder) {
        return new ItemsFactory(holder);
    }

    public static TftInfoView provideView(ItemsHolder holder){
        // A null field value makes this throw NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public TftInfoView get() {
        return provideView(holder);
    }
}
