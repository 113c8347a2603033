/*
 * Supplies a HolidayModel. It fetches a GroupSource from the injected provider and passes it
 * through SourceHolder.convert, which returns that object typed as the model.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.HolidayModel;
import app.presenter.GroupSource;

public final class SourceAdapterFactory implements Provider {
    public final SourceHolder holder;
    public final Provider<GroupSource> presenterProvider;

    public SourceAdapterFactory(SourceHolder holder, Provider<GroupSource> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static SourceAdapterFactory create(SourceHolder holder, Provider<GroupSource> presenterProvider) {
        return new SourceAdapterFactory(holder, presenterProvider);
    }

    public static HolidayModel provideModel(SourceHolder holder, GroupSource presenter){
        // Because convert hands back its argument, a null GroupSource causes NullPointerException
        // at this check.
        return Preconditions.checkNotNullFromProvides(holder.convert(presenter));
    }

    @Override
    public HolidayModel get() {
        // The provider is called again on each get(), so instance sharing follows its scope.
        return provideModel(holder, presenterProvider.get());
    }
}
