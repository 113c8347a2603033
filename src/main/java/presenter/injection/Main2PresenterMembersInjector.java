package presenter.injection;

import com.google.gson.Gson;
import com.norbenix.retail31.mvp.cache.JsonCache;
import com.norbenix.retail32.mvp.presenter.Main2Presenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class Main2PresenterMembersInjector implements MembersInjector<Main2Presenter> {
  private final Provider<JsonCache> localRepositoryProvider;

  private final Provider<Gson> preferencesProvider;

  public Main2PresenterMembersInjector(Provider<JsonCache> localRepositoryProvider, Provider<Gson> preferencesProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(Main2Presenter instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The local repository is the JSON cache that holds the menu; it must be set before
   * onCreate. Direct field write, so it stays unset until this runs.
   */
  public static void injectLocalRepository(Main2Presenter instance, JsonCache jsonCache) {
    instance.cache = jsonCache;
  }

  /**
   * The preferences dependency is the app Gson. Direct field write, so it stays unset until
   * this runs.
   */
  public static void injectPreferences(Main2Presenter instance, Gson gson) {
    instance.gson = gson;
  }
}
