package app.inject;

import a9.b_2;
import ca.a_2;
import contract.DeviceView;

/**
 * Supplies the DeviceView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ProvideSessionFactory implements a_2<DeviceView> {
  public final DeviceModule module;

  public ProvideSessionFactory(DeviceModule module) {
    this.module = module;
  }

  public static ProvideSessionFactory create(DeviceModule module) {
    return new ProvideSessionFactory(module);
  }

  public static DeviceView provideSession(DeviceModule instance) {
    return b_2.d(instance.getView());
  }

  @Override
  public DeviceView get() {
    return provideSession(module);
  }
}
