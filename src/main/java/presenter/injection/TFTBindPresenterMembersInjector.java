/*
 * Completes a TFTBindPresenter by setting its goodsInfoDao field: injectMembers takes one
 * GoodsInfoDao from the provider per call and passes it to the static injectGoodsInfoDao, which
 * assigns the field directly and can be used alone.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.TFTBindPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TFTBindPresenterMembersInjector
    implements MembersInjector<TFTBindPresenter> {
  private final Provider<GoodsInfoDao> goodsInfoDaoProvider;

  public TFTBindPresenterMembersInjector(Provider<GoodsInfoDao> goodsInfoDaoProvider) {
    this.goodsInfoDaoProvider = goodsInfoDaoProvider;
  }

  @Override
  public void injectMembers(TFTBindPresenter instance) {
    injectGoodsInfoDao(instance, goodsInfoDaoProvider.get());
  }

  public static void injectGoodsInfoDao(
      TFTBindPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }
}
