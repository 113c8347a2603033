package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.EslTaskPresenter;
import mvp.contract.tft.EslTaskModel;

/**
 * Supplies the EslTaskModel view of an EslTaskPresenter through the holder's conversion.
 */
public final class ChannelAdapterFactory implements a_2 {
    public final ChannelHolder holder;
    public final a_2<EslTaskPresenter> presenterProvider;

    public ChannelAdapterFactory(ChannelHolder holder, a_2<EslTaskPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ChannelAdapterFactory create(ChannelHolder holder, a_2<EslTaskPresenter> presenterProvider) {
        return new ChannelAdapterFactory(holder, presenterProvider);
    }

    public static EslTaskModel provideModel(ChannelHolder holder, EslTaskPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public EslTaskModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
