/*
 * Supplies a TemplateListModel. It fetches a TemplateListPresenter from the injected provider and
 * passes it to ScheduleHolder.convert, which returns the presenter itself under the model type
 * before the null check.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter2.TemplateListPresenter;
import mvp.contract.tft.TemplateListModel;

public final class ScheduleAdapterFactory implements Provider {
    public final ScheduleHolder holder;
    public final Provider<TemplateListPresenter> presenterProvider;

    public ScheduleAdapterFactory(ScheduleHolder holder, Provider<TemplateListPresenter> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static ScheduleAdapterFactory create(ScheduleHolder holder, Provider<TemplateListPresenter> presenterProvider) {
        return new ScheduleAdapterFactory(holder, presenterProvider);
    }

    public static TemplateListModel provideModel(ScheduleHolder holder, TemplateListPresenter presenter){
        // convert returns its argument as is, so the check fails with NullPointerException only
        // for a null presenter, unless a subclass overrides convert.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public TemplateListModel get() {
        // Each get() asks the presenter provider again, so presenter identity follows that
        // provider's scoping.
        return provideModel(holder, presenterProvider.get());
    }
}
