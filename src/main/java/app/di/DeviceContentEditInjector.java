/*
 * Declares the single member-injection entry point for a DeviceContentEditFragment.
 */
package app.di;

import com.norbenix.retail32.ui.fragment.DeviceContentEditFragment;

public interface DeviceContentEditInjector {

  void inject(DeviceContentEditFragment fragment);
}
