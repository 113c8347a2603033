package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.TemplateBindPresenter;
import mvp.contract.tft.TftBindModel;

/**
 * Supplies the TftBindModel view of a TemplateBindPresenter through the holder's conversion.
 */
public final class ZoneAdapterFactory implements a_2 {
    public final ZoneHolder holder;
    public final a_2<TemplateBindPresenter> presenterProvider;

    public ZoneAdapterFactory(ZoneHolder holder, a_2<TemplateBindPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ZoneAdapterFactory create(ZoneHolder holder, a_2<TemplateBindPresenter> presenterProvider) {
        return new ZoneAdapterFactory(holder, presenterProvider);
    }

    public static TftBindModel provideModel(ZoneHolder holder, TemplateBindPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public TftBindModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
