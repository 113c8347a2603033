/*
 * Dagger members injector that fills a BaseActivity's presenter field: injectMembers asks the
 * provider for a presenter and passes it to the static injectPresenter, which only assigns the
 * field.
 */
package app.base.mvp;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.ui.base.BaseActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivityMembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // Each injection calls the provider again, so the binding's scope decides whether activities
    // share one presenter.
    injectPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectPresenter(
      BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
