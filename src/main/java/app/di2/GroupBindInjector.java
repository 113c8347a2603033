/*
 * Declares the inject entry point used to fill a GroupBindActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.GroupBindActivity;

public interface GroupBindInjector {
    void inject(GroupBindActivity instance);
}
