/*
 * Declares the inject entry point used to fill a MainActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.MainActivity;

public interface MainInjector {
    void inject(MainActivity instance);
}
