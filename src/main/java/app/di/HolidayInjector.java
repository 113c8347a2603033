/*
 * Declares the single member-injection entry point for a HolidayActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.HolidayActivity;

public interface HolidayInjector {

  void inject(HolidayActivity activity);
}
