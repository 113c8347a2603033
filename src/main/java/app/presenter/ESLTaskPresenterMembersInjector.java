package app.presenter;

import app.ui2.EslTaskAdapter;
import com.norbenix.retail32.mvp.presenter.ESLTaskPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ESLTaskPresenterMembersInjector implements MembersInjector<ESLTaskPresenter> {
  private final Provider<EslTaskAdapter> taskAdapterProvider;

  public ESLTaskPresenterMembersInjector(Provider<EslTaskAdapter> taskAdapterProvider) {
    this.taskAdapterProvider = taskAdapterProvider;
  }

  @Override
  public void injectMembers(ESLTaskPresenter instance) {
    injectTaskAdapter(instance, taskAdapterProvider.get());
  }

  /**
   * The task adapter is stored in the presenter's adapter field. Direct field write, so it
   * stays unset until this runs.
   */
  public static void injectTaskAdapter(ESLTaskPresenter instance, EslTaskAdapter eslTaskAdapter) {
    instance.adapter = eslTaskAdapter;
  }
}
