package app.di.modules;

import app.ui2.EslTaskAdapter;

/**
 * Supplies the EslTaskAdapter made by the held MediaHolder, asking the module again on every get()
 * call.
 */
public final class ApiServiceFactory implements ca.a_2 {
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

    return a9.b_2.d(instance.createModel());
  }
}
