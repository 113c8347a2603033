/*
 * Supplies the TemplateNameView held by a ScheduleHolder, read from its public, mutable field on
 * every get().
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import mvp.contract.tft.TemplateNameView;

public final class ScheduleFactory implements Provider {
    public final ScheduleHolder holder;

    public ScheduleFactory(ScheduleHolder holder) {
        this.holder = holder;
    }

    public static ScheduleFactory create(ScheduleHolder holder) {
        return new ScheduleFactory(holder);
    }

    public static TemplateNameView provideView(ScheduleHolder holder){
        // A null field value makes this throw NullPointerException instead of returning null to
        // the caller.
        return Preconditions.checkNotNullFromProvides(holder.getValue());
    }

    @Override
    public TemplateNameView get() {
        return provideView(holder);
    }
}
