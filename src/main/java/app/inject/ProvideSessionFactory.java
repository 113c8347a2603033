package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.AddressView;

/**
 * Supplies the AddressView from module.getView(); nothing is cached here, so every get() asks the
 * module again.
 */
public final class ProvideSessionFactory implements Provider<AddressView> {
  public final DeviceModule module;

  public ProvideSessionFactory(DeviceModule module) {
    this.module = module;
  }

  public static ProvideSessionFactory create(DeviceModule module) {
    return new ProvideSessionFactory(module);
  }

  public static AddressView provideSession(DeviceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }

  @Override
  public AddressView get() {
    return provideSession(module);
  }
}
