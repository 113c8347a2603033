package app.inject;

import a9.b_2;
import ca.a_2;
import contract.SettingsPresenter;
import app.presenter.SettingsPresenterImpl;

/**
 * The provider is asked anew on each get(); bindSettingsEntry returns its argument, so reuse
 * across calls is decided by that provider, not this factory.
 */
public final class ProvideSettingsEntryFactory implements a_2<SettingsPresenter> {
  public final SettingsModule module;

  public final a_2<SettingsPresenterImpl> provider;

  public ProvideSettingsEntryFactory(SettingsModule module,
      a_2<SettingsPresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideSettingsEntryFactory create(SettingsModule module,
      a_2<SettingsPresenterImpl> provider) {
    return new ProvideSettingsEntryFactory(module, provider);
  }

  public static SettingsPresenter provideSettingsEntry(SettingsModule instance,
      SettingsPresenterImpl templateAreaPresenter) {
    return b_2.d(instance.bindSettingsEntry(templateAreaPresenter));
  }

  @Override
  public SettingsPresenter get() {
    return provideSettingsEntry(module, provider.get());
  }
}
