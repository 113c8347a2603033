/*
 * Declares the one method a component implements to inject ResourceActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.ResourceActivity;

public interface ResourceActivityInjector {
    void inject(ResourceActivity activity);
}
