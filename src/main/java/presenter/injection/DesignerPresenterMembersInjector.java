package presenter.injection;

import com.norbenix.retail31.mvp.presenter.DesignerPresenter;
import com.google.gson.Gson;

import z8.a_2;

public final class DesignerPresenterMembersInjector
    implements a_2<DesignerPresenter> {
  /**
   * Direct field write, so gson stays unset until this runs.
   */
  public static void injectGson(DesignerPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
