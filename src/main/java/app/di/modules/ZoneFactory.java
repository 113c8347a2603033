package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.TftBindView;

/**
 * Supplies the TftBindView held by the holder, read fresh on every get() call.
 */
public final class ZoneFactory implements a_2 {
    public final ZoneHolder holder;

    public ZoneFactory(ZoneHolder holder) {
        this.holder = holder;
    }

    public static ZoneFactory create(ZoneHolder holder) {
        return new ZoneFactory(holder);
    }

    public static TftBindView provideView(ZoneHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public TftBindView get() {
        return provideView(holder);
    }
}
