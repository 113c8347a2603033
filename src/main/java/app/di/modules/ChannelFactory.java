/*
 * Supplies the EmptyView kept in a ChannelHolder, read from the holder's mutable field each time
 * get() runs.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.EmptyView;

public final class ChannelFactory implements Provider {
    public final ChannelHolder holder;

    public ChannelFactory(ChannelHolder holder) {
        this.holder = holder;
    }

    public static ChannelFactory create(ChannelHolder holder) {
        return new ChannelFactory(holder);
    }

    public static EmptyView provideView(ChannelHolder holder){
        // If the holder's field is null, this throws NullPointerException rather than returning
        // null.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public EmptyView get() {
        return provideView(holder);
    }
}
