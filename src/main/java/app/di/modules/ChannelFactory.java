package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.EmptyView;

/**
 * Supplies the EmptyView held by the holder, read fresh on every get() call.
 */
public final class ChannelFactory implements a_2 {
    public final ChannelHolder holder;

    public ChannelFactory(ChannelHolder holder) {
        this.holder = holder;
    }

    public static ChannelFactory create(ChannelHolder holder) {
        return new ChannelFactory(holder);
    }

    public static EmptyView provideView(ChannelHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public EmptyView get() {
        return provideView(holder);
    }
}
