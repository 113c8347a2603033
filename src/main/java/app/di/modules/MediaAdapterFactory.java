package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.EslTaskSearchPresenter;
import mvp.contract.tft.EslTaskSearchModel;

/**
 * Supplies the EslTaskSearchModel view of an EslTaskSearchPresenter through the holder's
 * conversion.
 */
public final class MediaAdapterFactory implements a_2 {
    public final MediaHolder holder;
    public final a_2<EslTaskSearchPresenter> presenterProvider;

    public MediaAdapterFactory(MediaHolder holder, a_2<EslTaskSearchPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static MediaAdapterFactory create(MediaHolder holder, a_2<EslTaskSearchPresenter> presenterProvider) {
        return new MediaAdapterFactory(holder, presenterProvider);
    }

    public static EslTaskSearchModel provideModel(MediaHolder holder, EslTaskSearchPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public EslTaskSearchModel get() {
        // A presenter is requested from the provider on every call and is never stored in this
        // factory.
        return provideModel(holder, presenterProvider.get());
    }
}
