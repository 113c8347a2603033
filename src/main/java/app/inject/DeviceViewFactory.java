/*
 * Supplies the AddressView stored in DeviceModule. Because that field is public and not final,
 * each get() returns whatever view it holds at that moment, and throws if it is null.
 */
package app.inject;

import contract.AddressView;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceViewFactory implements Provider<AddressView> {
  public final DeviceModule module;

  public DeviceViewFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public AddressView get() {
    return provide(module);
  }

  public static DeviceViewFactory create(DeviceModule module) {
    return new DeviceViewFactory(module);
  }

  public static AddressView provide(DeviceModule module) {
    return Preconditions.checkNotNullFromProvides(module.getView());
  }
}
