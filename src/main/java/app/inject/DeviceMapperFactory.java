package app.inject;

import contract.PlainModel;
import app.presenter.PlainPresenter;

/**
 * Exposes a PlainPresenter as PlainModel through DeviceModule, despite the Mapper name.
 */
public final class DeviceMapperFactory implements ca.a_2<PlainModel> {
  public final DeviceModule module;

  public final ca.a_2<PlainPresenter> provider;

  public DeviceMapperFactory(DeviceModule module, ca.a_2<PlainPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PlainModel get() {
    // provider.get() runs on every call, and nothing is cached.
    return provide(module, provider.get());
  }

  public static DeviceMapperFactory create(
      DeviceModule module, ca.a_2<PlainPresenter> provider) {
    return new DeviceMapperFactory(module, provider);
  }

  /**
   * bindDevice returns its argument itself.
   */
  public static PlainModel provide(DeviceModule module, PlainPresenter presenter) {
    return a9.b_2.d(module.bindDevice(presenter));
  }
}
