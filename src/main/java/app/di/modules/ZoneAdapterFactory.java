/*
 * Supplies a TftBindModel. It takes a TemplateBindPresenter from the injected provider and passes
 * it through ZoneHolder.convert, which returns that presenter typed as the model, then rejects
 * null.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.TemplateBindPresenter;
import mvp.contract.tft.TftBindModel;

public final class ZoneAdapterFactory implements Provider {
    public final ZoneHolder holder;
    public final Provider<TemplateBindPresenter> presenterProvider;

    public ZoneAdapterFactory(ZoneHolder holder, Provider<TemplateBindPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ZoneAdapterFactory create(ZoneHolder holder, Provider<TemplateBindPresenter> presenterProvider) {
        return new ZoneAdapterFactory(holder, presenterProvider);
    }

    public static TftBindModel provideModel(ZoneHolder holder, TemplateBindPresenter presenter){
        // convert returns its argument as is, so a null presenter ends in NullPointerException
        // here.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public TftBindModel get() {
        // Each get() calls the presenter provider again, so presenter identity follows that
        // provider's scope.
        return provideModel(holder, presenterProvider.get());
    }
}
