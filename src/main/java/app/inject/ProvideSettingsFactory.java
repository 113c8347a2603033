package app.inject;

import a9.b_2;
import ca.a_2;
import contract.SettingsView;

/**
 * get() reads module.settings on every call through getSettings(), so reassigning that public
 * field affects later calls.
 */
public final class ProvideSettingsFactory implements a_2<SettingsView> {
  public final SettingsModule module;

  public ProvideSettingsFactory(SettingsModule module) {
    this.module = module;
  }

  public static ProvideSettingsFactory create(SettingsModule module) {
    return new ProvideSettingsFactory(module);
  }

  public static SettingsView provideSettings(SettingsModule instance) {
    return b_2.d(instance.getSettings());
  }

  @Override
  public SettingsView get() {
    return provideSettings(module);
  }
}
