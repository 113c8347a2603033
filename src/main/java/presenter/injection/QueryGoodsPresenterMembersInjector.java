/*
 * Completes a QueryGoodsPresenter by setting its goodsInfoDao and adapter fields: injectMembers
 * asks the goods DAO provider first and the adapter provider second, handing each result to a
 * static setter that writes the field directly.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.QueryGoodsPresenter;
import com.norbenix.retail31.ui.adapter.QueryGoodsAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryGoodsPresenterMembersInjector
    implements MembersInjector<QueryGoodsPresenter> {
  private final Provider<GoodsInfoDao> goodsInfoDaoProvider;

  private final Provider<QueryGoodsAdapter> queryGoodsAdapterProvider;

  public QueryGoodsPresenterMembersInjector(Provider<GoodsInfoDao> goodsInfoDaoProvider, Provider<QueryGoodsAdapter> queryGoodsAdapterProvider) {
    this.goodsInfoDaoProvider = goodsInfoDaoProvider;
    this.queryGoodsAdapterProvider = queryGoodsAdapterProvider;
  }

  @Override
  public void injectMembers(QueryGoodsPresenter instance) {
    // Providers are queried again on every call, so a repeated injection replaces both fields with
    // the values the providers give at that time.
    injectGoodsInfoDao(instance, goodsInfoDaoProvider.get());
    injectQueryGoodsAdapter(instance, queryGoodsAdapterProvider.get());
  }

  public static void injectGoodsInfoDao(
      QueryGoodsPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }

  public static void injectQueryGoodsAdapter(
      QueryGoodsPresenter instance, QueryGoodsAdapter queryGoodsAdapter) {
    instance.adapter = queryGoodsAdapter;
  }
}
