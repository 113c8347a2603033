package app.presenter;

import app.ui2.EslTaskAdapter;
import com.norbenix.retail32.mvp.presenter.ESLTagHomePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ESLTagHomePresenterMembersInjector implements MembersInjector<ESLTagHomePresenter> {
  private final Provider<EslTaskAdapter> taskAdapterProvider;

  public ESLTagHomePresenterMembersInjector(Provider<EslTaskAdapter> taskAdapterProvider) {
    this.taskAdapterProvider = taskAdapterProvider;
  }

  @Override
  public void injectMembers(ESLTagHomePresenter instance) {
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  /**
   * The task adapter is stored in the presenter's adapter field. Direct field write, so it
   * stays unset until this runs.
   */
  public static void injectTaskAdapter(ESLTagHomePresenter instance, EslTaskAdapter eslTaskAdapter) {
    instance.adapter = eslTaskAdapter;
  }
}
