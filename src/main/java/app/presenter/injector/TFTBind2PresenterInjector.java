package app.presenter.injector;

import com.google.gson.Gson;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail32.mvp.presenter.TFTBind2Presenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TFTBind2PresenterInjector implements MembersInjector<TFTBind2Presenter> {
  private final Provider<GoodsInfoDao> cacheProvider;

  private final Provider<Gson> gsonProvider;

  public TFTBind2PresenterInjector(Provider<GoodsInfoDao> cacheProvider, Provider<Gson> gsonProvider) {
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(TFTBind2Presenter instance) {
    injectCache(instance, cacheProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * The cache is the local goods table, which fills in goods names and serves the goods
   * search. Direct field write, so it stays unset until this runs.
   */
  public static void injectCache(TFTBind2Presenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }

  /**
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectGson(TFTBind2Presenter instance, Gson gson) {
    instance.gson = gson;
  }
}
