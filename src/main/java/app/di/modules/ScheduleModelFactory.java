/*
 * Supplies a TemplateAdapter from ScheduleHolder.createModel. That method builds a new adapter per
 * call, so two get() calls never return the same instance.
 */
package app.di.modules;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.ui2.TemplateAdapter;

public final class ScheduleModelFactory implements Provider {
    public final ScheduleHolder holder;

    public ScheduleModelFactory(ScheduleHolder holder) {
        this.holder = holder;
    }

    public static ScheduleModelFactory create(ScheduleHolder holder) {
        return new ScheduleModelFactory(holder);
    }

    public static TemplateAdapter provideModel(ScheduleHolder holder){
        // With ScheduleHolder's own createModel the result is a fresh object, so this null check
        // passes.
        return Preconditions.checkNotNullFromProvides(holder.createModel());
    }

    @Override
    public TemplateAdapter get() {
        return provideModel(holder);
    }
}
