/*
 * Supplies a GoodsInfoDao by calling AppModule.provideGoodsInfoDao, so each get() looks the DAO up
 * through DBManager and its session again. A null DAO throws instead of being returned.
 */
package app.inject;

import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsInfoDaoFactory implements Provider<GoodsInfoDao> {
  public final AppModule module;

  public GoodsInfoDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GoodsInfoDao get() {
    return provide(module);
  }

  public static GoodsInfoDaoFactory create(AppModule module) {
    return new GoodsInfoDaoFactory(module);
  }

  public static GoodsInfoDao provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGoodsInfoDao());
  }
}
