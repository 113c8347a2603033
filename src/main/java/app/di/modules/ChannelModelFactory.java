/*
 * Supplies an EslTaskAdapter from ChannelHolder.createModel. That method constructs a new adapter
 * on each call, so each get() returns a distinct instance.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui2.EslTaskAdapter;

public final class ChannelModelFactory implements Provider {
    public final ChannelHolder holder;

    public ChannelModelFactory(ChannelHolder holder) {
        this.holder = holder;
    }

    public static ChannelModelFactory create(ChannelHolder holder) {
        return new ChannelModelFactory(holder);
    }

    public static EslTaskAdapter provideModel(ChannelHolder holder){
        // With ChannelHolder's own createModel this check always passes, because a constructor
        // expression never yields null.
        return Preconditions.checkNotNullFromProvides(holder.createModel());
    }

    @Override
    public EslTaskAdapter get() {
        return provideModel(holder);
    }
}
