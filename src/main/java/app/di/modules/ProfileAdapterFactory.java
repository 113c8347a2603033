package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.AdvSizePresenter;
import mvp.contract.tft.AdvSizeModel;

/**
 * Supplies the AdvSizeModel view of an AdvSizePresenter through the holder's conversion.
 */
public final class ProfileAdapterFactory implements a_2 {
    public final ProfileHolder holder;
    public final a_2<AdvSizePresenter> presenterProvider;

    public ProfileAdapterFactory(ProfileHolder holder, a_2<AdvSizePresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ProfileAdapterFactory create(ProfileHolder holder, a_2<AdvSizePresenter> presenterProvider) {
        return new ProfileAdapterFactory(holder, presenterProvider);
    }

    public static AdvSizeModel provideModel(ProfileHolder holder, AdvSizePresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public AdvSizeModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
