package app.di.modules;

import a9.b_2;
import ca.a_2;
import contract.HolidayModel;
import app.presenter.GroupSource;

/**
 * Supplies the HolidayModel view of a GroupSource presenter, using the holder's conversion.
 */
public final class SourceAdapterFactory implements a_2 {
    public final SourceHolder holder;
    public final a_2<GroupSource> presenterProvider;

    public SourceAdapterFactory(SourceHolder holder, a_2<GroupSource> presenterProvider) {
        this.holder = holder;
        this.presenterProvider = presenterProvider;
    }

    public static SourceAdapterFactory create(SourceHolder holder, a_2<GroupSource> presenterProvider) {
        return new SourceAdapterFactory(holder, presenterProvider);
    }

    public static HolidayModel provideModel(SourceHolder holder, GroupSource presenter){
        return b_2.d(holder.convert(presenter));
    }

    @Override
    public HolidayModel get() {
        // A presenter is requested from the provider on every call; this factory keeps none.
        return provideModel(holder, presenterProvider.get());
    }
}
