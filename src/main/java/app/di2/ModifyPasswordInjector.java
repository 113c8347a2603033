/*
 * Declares the inject entry point used to fill a ModifyPasswordActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.ModifyPasswordActivity;

public interface ModifyPasswordInjector {
    void inject(ModifyPasswordActivity instance);
}
