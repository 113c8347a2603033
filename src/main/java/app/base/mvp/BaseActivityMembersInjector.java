package app.base.mvp;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import z8.a_2;

public final class BaseActivityMembersInjector<P extends BasePresenter> implements a_2<BaseActivity<P>> {

  /**
   * Assigns the field directly, replacing any presenter already set.
   */
  public static <P extends BasePresenter> void injectPresenter(
      BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
