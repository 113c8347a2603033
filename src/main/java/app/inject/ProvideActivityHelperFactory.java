/*
 * Supplies ActivityHelper instances by sending each get() to ProfileModule.provideActivityHelper,
 * so every call yields a new helper, and a null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.helper.ActivityHelper;

public final class ProvideActivityHelperFactory implements Provider<ActivityHelper> {
  public final ProfileModule module;

  public ProvideActivityHelperFactory(ProfileModule module) {
    this.module = module;
  }

  public static ProvideActivityHelperFactory create(ProfileModule module) {
    return new ProvideActivityHelperFactory(module);
  }

  public static ActivityHelper provideActivityHelper(ProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityHelper());
  }

  @Override
  public ActivityHelper get() {
    return provideActivityHelper(module);
  }
}
