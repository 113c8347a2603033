package presenter.injection;

import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;

import z8.a_2;

public final class QueryGoodsPresenterMembersInjector
    implements a_2<QueryGoodsPresenter> {
  /**
   * Direct field write; the goods DAO stays unset until this runs.
   */
  public static void injectGoodsInfoDao(
      QueryGoodsPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }

  /**
   * The adapter is stored in the presenter's adapter field and stays unset until this runs.
   */
  public static void injectQueryGoodsAdapter(
      QueryGoodsPresenter instance, QueryGoodsAdapter queryGoodsAdapter) {
    instance.adapter = queryGoodsAdapter;
  }
}
