/*
 * Declares the inject entry point used to fill a GoodsActivity.
 */
package app.di2;

import com.norbenix.retail31.ui.activity.GoodsActivity;

public interface GoodsInjector {
    void inject(GoodsActivity instance);
}
