package app.base.mvp;

import com.norbenix.lib.mvp.presenter.BasePresenter;

import z8.a_2;

public final class BaseFragmentMembersInjector<P extends BasePresenter> implements a_2<BaseFragment<P>> {

  /**
   * onCreateView adds the presenter to the lifecycle only if it is assigned before that call.
   */
  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, P mPresenter) {
      instance.mPresenter = mPresenter;
  }
}
