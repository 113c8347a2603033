package app.inject;

import a9.b_2;
import ca.a_2;
import contract.ProfilePresenter;
import app.presenter.ProfilePresenterImpl;

/**
 * bindDetailEntry returns its argument, so the ProfilePresenter handed out is whatever
 * ProfilePresenterImpl the provider yields on that get() call.
 */
public final class ProvideDetailEntryFactory implements a_2<ProfilePresenter> {
  public final ProfileModule module;

  public final a_2<ProfilePresenterImpl> provider;

  public ProvideDetailEntryFactory(ProfileModule module, a_2<ProfilePresenterImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvideDetailEntryFactory create(
      ProfileModule module, a_2<ProfilePresenterImpl> provider) {
    return new ProvideDetailEntryFactory(module, provider);
  }

  public static ProfilePresenter provideDetailEntry(
      ProfileModule instance, ProfilePresenterImpl shopPresenter) {
    return b_2.d(instance.bindDetailEntry(shopPresenter));
  }

  @Override
  public ProfilePresenter get() {
    return provideDetailEntry(module, provider.get());
  }
}
