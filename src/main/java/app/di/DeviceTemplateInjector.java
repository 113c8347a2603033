/*
 * Declares the single member-injection entry point for a DeviceTemplateFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.DeviceTemplateFragment;

public interface DeviceTemplateInjector {

  void inject(DeviceTemplateFragment fragment);
}
