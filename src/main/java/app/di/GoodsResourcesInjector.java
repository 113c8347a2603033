/*
 * Declares the single member-injection entry point for a GoodsResourcesActivity.
 */
package app.di;

import com.norbenix.retail32.ui.activity.GoodsResourcesActivity;

public interface GoodsResourcesInjector {

  void inject(GoodsResourcesActivity activity);
}
