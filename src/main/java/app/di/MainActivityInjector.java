/*
 * Declares the one method a component implements to inject MainActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.MainActivity;

public interface MainActivityInjector {
    void inject(MainActivity activity);
}
