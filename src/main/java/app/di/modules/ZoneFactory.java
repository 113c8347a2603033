/*
 * Supplies the TftBindView held by a ZoneHolder, read from its public field on every get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.TftBindView;

public final class ZoneFactory implements Provider {
    public final ZoneHolder holder;

    public ZoneFactory(ZoneHolder holder) {
        this.holder = holder;
    }

    public static ZoneFactory create(ZoneHolder holder) {
        return new ZoneFactory(holder);
    }

    public static TftBindView provideView(ZoneHolder holder){
        // A null stored view makes this throw NullPointerException rather than return null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public TftBindView get() {
        return provideView(holder);
    }
}
