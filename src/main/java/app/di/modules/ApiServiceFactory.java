/*
 * Dagger-style provider: get and the static provideApiService both return the held module's
 * createModel() result, and checkNotNullFromProvides throws NullPointerException if that is null;
 * create only wraps the constructor.
 */
package app.di.modules;

import app.ui2.EslTaskAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {
  public final MediaHolder module;

  public ApiServiceFactory(MediaHolder module)  {
    this.module = module;
  }

  @Override
  public EslTaskAdapter get() {
    return provideApiService(module);
  }

  public static ApiServiceFactory create(MediaHolder module)  {
      return new ApiServiceFactory(module);
  }

  public static EslTaskAdapter provideApiService(MediaHolder instance)  {

    return Preconditions.checkNotNullFromProvides(instance.createModel());
  }
}
