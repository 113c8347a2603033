package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.ui2.EslTaskAdapter;

/**
 * Supplies an EslTaskAdapter. The holder creates a new one on each get(), and this factory caches
 * none.
 */
public final class ChannelModelFactory implements a_2 {
    public final ChannelHolder holder;

    public ChannelModelFactory(ChannelHolder holder) {
        this.holder = holder;
    }

    public static ChannelModelFactory create(ChannelHolder holder) {
        return new ChannelModelFactory(holder);
    }

    public static EslTaskAdapter provideModel(ChannelHolder holder){
        return b_2.d(holder.createModel());
    }

    @Override
    public EslTaskAdapter get() {
        return provideModel(holder);
    }
}
