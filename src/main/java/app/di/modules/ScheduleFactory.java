package app.di.modules;

import a9.b_2;
import ca.a_2;
import mvp.contract.tft.TemplateNameView;

/**
 * Supplies the TemplateNameView held by the holder, read fresh on every get() call.
 */
public final class ScheduleFactory implements a_2 {
    public final ScheduleHolder holder;

    public ScheduleFactory(ScheduleHolder holder) {
        this.holder = holder;
    }

    public static ScheduleFactory create(ScheduleHolder holder) {
        return new ScheduleFactory(holder);
    }

    public static TemplateNameView provideView(ScheduleHolder holder){
        return b_2.d(holder.getValue());
    }

    @Override
    public TemplateNameView get() {
        return provideView(holder);
    }
}
