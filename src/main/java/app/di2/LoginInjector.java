/*
 * Declares the inject entry point used to fill a LoginActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.LoginActivity;

public interface LoginInjector {
    void inject(LoginActivity instance);
}
