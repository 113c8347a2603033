/*
 * Declares the one method a component implements to inject a HolidayFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.HolidayFragment;

public interface HolidayFragmentInjector {
    void inject(HolidayFragment fragment);
}
