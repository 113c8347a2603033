package app.inject;

import contract.AddressView;

/**
 * Supplies the AddressView from DeviceModule.
 */
public final class DeviceViewFactory implements ca.a_2<AddressView> {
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

  /**
   * Reads the module's current view on every call.
   */
  public static AddressView provide(DeviceModule module) {
    return a9.b_2.d(module.getView());
  }
}
