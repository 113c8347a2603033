/*
 * Declares the inject entry point used to fill an OutOfStockActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.OutOfStockActivity;

public interface OutOfStockInjector {
    void inject(OutOfStockActivity instance);
}
