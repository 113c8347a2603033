package presenter.injection;

import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.TFTBindPresenter;

import z8.a_2;

public final class TFTBindPresenterMembersInjector
    implements a_2<TFTBindPresenter> {
  /**
   * The goods DAO is written directly and stays unset until this runs.
   */
  public static void injectGoodsInfoDao(
      TFTBindPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }
}
