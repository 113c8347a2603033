/*
 * Returns the TftBindView held in SettingsModule.settings, read through getSettings on every
 * get(), and nothing is cached, so a null field makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TftBindView;

public final class ProvideSettingsFactory implements Provider<TftBindView> {
  public final SettingsModule module;

  public ProvideSettingsFactory(SettingsModule module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(SettingsModule module) {
    return new ProvideSettingsFactory(module);
  }

  public static TftBindView provideSettings(SettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getSettings());
  }

  @Override
  public TftBindView get() {
    return provideSettings(module);
  }
}
