package app.di2;

import com.norbenix.retail31.ui.activity.CreateHolidayActivity;

/**
 * Implemented by CreateHolidayComponentImpl and returned from CreateHolidayComponent.Builder.build().
 */
public interface CreateHolidayInjector {
  void inject(CreateHolidayActivity activity);
}
