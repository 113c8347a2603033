/*
 * Declares the one method a component implements to inject ShopTemplateFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.ShopTemplateFragment;

public interface ShopTemplateFragmentInjector {
    void inject(ShopTemplateFragment fragment);
}
