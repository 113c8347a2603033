/*
 * Turns a PlainPresenter into the PlainModel it is used as. get() takes a presenter from the
 * provider, and DeviceModule.bindDevice returns that same object, so callers of this factory get
 * the presenter itself under its model type.
 */
package app.inject;

import contract.PlainModel;
import app.presenter.PlainPresenter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceMapperFactory implements Provider<PlainModel> {
  public final DeviceModule module;

  public final Provider<PlainPresenter> provider;

  public DeviceMapperFactory(DeviceModule module, Provider<PlainPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PlainModel get() {
    return provide(module, provider.get());
  }

  public static DeviceMapperFactory create(
      DeviceModule module, Provider<PlainPresenter> provider) {
    return new DeviceMapperFactory(module, provider);
  }

  public static PlainModel provide(DeviceModule module, PlainPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(module.bindDevice(presenter));
  }
}
