package app.presenter;

import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail32.mvp.presenter.GoodsResourcesPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsResourcesPresenterMembersInjector implements MembersInjector<GoodsResourcesPresenter> {
  private final Provider<GoodsInfoDao> resourcesDependencyProvider;

  public GoodsResourcesPresenterMembersInjector(Provider<GoodsInfoDao> resourcesDependencyProvider) {
    this.resourcesDependencyProvider = resourcesDependencyProvider;
  }

  @Override
  public void injectMembers(GoodsResourcesPresenter instance) {
    injectResourcesDependency(instance, resourcesDependencyProvider.get());
  }

  /**
   * The resources dependency is the local goods table the goods search reads. Direct field
   * write, so it stays unset until this runs.
   */
  public static void injectResourcesDependency(GoodsResourcesPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }
}
