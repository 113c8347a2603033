/*
 * Declares the inject entry point used to fill a DesignerActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.DesignerActivity;

public interface DesignerInjector {
    void inject(DesignerActivity instance);
}
