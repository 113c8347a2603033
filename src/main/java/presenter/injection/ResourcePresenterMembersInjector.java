package presenter.injection;

import com.norbenix.retail31.mvp.presenter.ResourcePresenter;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

import z8.a_2;

public final class ResourcePresenterMembersInjector implements a_2<ResourcePresenter> {
  /**
   * Direct field write, so the adapter stays unset until this runs.
   */
  public static void injectResourceAdapter(ResourcePresenter instance, ResourceAdapter adapter) {
    instance.adapter = adapter;
  }
}
