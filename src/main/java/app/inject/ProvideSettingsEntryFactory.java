/*
 * Turns a TemplateAreaPresenter provider into a TftBindModel provider: each get() obtains a
 * presenter and routes it through SettingsModule.bindSettingsEntry, keeping no reference between
 * calls.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import contract.TftBindModel;
import app.presenter.TemplateAreaPresenter;

public final class ProvideSettingsEntryFactory implements Provider<TftBindModel> {
  public final SettingsModule module;

  public final Provider<TemplateAreaPresenter> provider;

  public ProvideSettingsEntryFactory(SettingsModule module,
      Provider<TemplateAreaPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideSettingsEntryFactory create(SettingsModule module,
      Provider<TemplateAreaPresenter> provider) {
    return new ProvideSettingsEntryFactory(module, provider);
  }

  public static TftBindModel provideSettingsEntry(SettingsModule instance,
      TemplateAreaPresenter templateAreaPresenter) {
    // Fails with NullPointerException from checkNotNullFromProvides only if the presenter given is
    // null, since the module passes it straight through.
    return Preconditions.checkNotNullFromProvides(instance.bindSettingsEntry(templateAreaPresenter));
  }

  @Override
  public TftBindModel get() {
    return provideSettingsEntry(module, provider.get());
  }
}
