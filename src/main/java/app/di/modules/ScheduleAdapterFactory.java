package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.presenter2.TemplateListPresenter;
import mvp.contract.tft.TemplateListModel;

/**
 * Supplies the TemplateListModel view of a TemplateListPresenter through the holder's conversion.
 */
public final class ScheduleAdapterFactory implements a_2 {
    public final ScheduleHolder holder;
    public final a_2<TemplateListPresenter> presenterProvider;

    public ScheduleAdapterFactory(ScheduleHolder holder, a_2<TemplateListPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ScheduleAdapterFactory create(ScheduleHolder holder, a_2<TemplateListPresenter> presenterProvider) {
        return new ScheduleAdapterFactory(holder, presenterProvider);
    }

    public static TemplateListModel provideModel(ScheduleHolder holder, TemplateListPresenter presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public TemplateListModel get() {
        // A presenter is requested from the provider on every call and is never stored in this
        // factory.
        return provideModel(holder, presenterProvider.get());
    }
}
