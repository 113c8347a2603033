package app.inject;

import a9.b_2;
import ca.a_2;
import k5.ActivityHelper;

public final class ProvideActivityHelperFactory implements a_2<ActivityHelper> {
  public final ProfileModule module;

  public ProvideActivityHelperFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProvideActivityHelperFactory create(ProfileModule module) {
    return new ProvideActivityHelperFactory(module);
  }

  /**
   * Carries ProfileModule's cast: fails with ClassCastException when the view's context is not a
   * FragmentActivity; nothing is cached.
   */
  public static ActivityHelper provideActivityHelper(ProfileModule instance) {
    return b_2.d(instance.provideActivityHelper());
  }

  @Override
  public ActivityHelper get() {
    return provideActivityHelper(module);
  }
}
