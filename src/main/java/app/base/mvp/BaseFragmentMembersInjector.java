/*
 * The same injector pattern for BaseFragment: injectMembers takes one presenter from the provider,
 * and injectPresenter writes it to the public mPresenter field that BaseFragment.onCreateView
 * later checks.
 */
package app.base.mvp;

import com.norbenix.lib.mvp.presenter.BasePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentMembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragmentMembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, P mPresenter) {
      instance.mPresenter = mPresenter;
  }
}
