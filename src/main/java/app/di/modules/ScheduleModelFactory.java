package app.di.modules;

import a9.b_2;
import ca.a_2;
import app.ui2.TemplateAdapter;

/**
 * Supplies a TemplateAdapter. The holder creates a new one on each get(), and this factory caches
 * none.
 */
public final class ScheduleModelFactory implements a_2 {
    public final ScheduleHolder holder;

    public ScheduleModelFactory(ScheduleHolder holder) {
        this.holder = holder;
    }

    public static ScheduleModelFactory create(ScheduleHolder holder) {
        return new ScheduleModelFactory(holder);
    }

    public static TemplateAdapter provideModel(ScheduleHolder holder){
        return b_2.d(holder.createModel());
    }

    @Override
    public TemplateAdapter get() {
        return provideModel(holder);
    }
}
