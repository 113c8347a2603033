/*
 * Supplies Gson through AppModule.provideGson, which builds a new instance on every call. Two
 * get() calls here therefore yield two separate Gson objects, unless something above this factory
 * caches them.
 */
package app.inject;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provide(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
