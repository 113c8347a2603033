/*
 * Declares the inject entry point used to fill a LauncherActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.LauncherActivity;

public interface LauncherInjector {
    void inject(LauncherActivity instance);
}
