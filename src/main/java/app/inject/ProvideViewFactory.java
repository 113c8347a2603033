package app.inject;

import a9.b_2;
import ca.a_2;
import contract.ProfileView;

/**
 * get() reads module.view on every call, so reassigning that public field affects later results.
 */
public final class ProvideViewFactory implements a_2<ProfileView> {
  public final ProfileModule module;

  public ProvideViewFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProvideViewFactory create(ProfileModule module) {
    return new ProvideViewFactory(module);
  }

  public static ProfileView provideView(ProfileModule instance) {
    return b_2.d(instance.getView());
  }

  @Override
  public ProfileView get() {
    return provideView(module);
  }
}
