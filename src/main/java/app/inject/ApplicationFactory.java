/*
 * Hands out the application stored in AppModule. provide reads module.getApplication() and throws
 * if it is null, so an AppModule built with a null application fails here rather than later.
 */
package app.inject;

import com.norbenix.retail31.MyApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Provider<MyApplication> {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provide(module);
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static MyApplication provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getApplication());
  }
}
