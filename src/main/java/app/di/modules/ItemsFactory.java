package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.TftInfoView;

/**
 * Supplies the TftInfoView held by the holder, read fresh on every get() call.
 */
public final class ItemsFactory implements a_2 {
    public final ItemsHolder holder;

    public ItemsFactory(ItemsHolder holder) {
        this.holder = holder;
    }

    public static ItemsFactory create(ItemsHolder holder) {
        return new ItemsFactory(holder);
    }

    public static TftInfoView provideView(ItemsHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public TftInfoView get() {
        return provideView(holder);
    }
}
