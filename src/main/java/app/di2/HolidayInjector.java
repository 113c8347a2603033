/*
 * Declares the inject entry point used to fill a HolidayActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.HolidayActivity;

public interface HolidayInjector {
    void inject(HolidayActivity instance);
}
