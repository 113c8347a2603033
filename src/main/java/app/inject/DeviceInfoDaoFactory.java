/*
 * Supplies a DeviceInfoDao through AppModule.provideDeviceInfoDao, which goes through DBManager on
 * every get(). This factory keeps no DAO of its own, and a null DAO from the module throws.
 */
package app.inject;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceInfoDaoFactory implements Provider<DeviceInfoDao> {
  public final AppModule module;

  public DeviceInfoDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfoDao get() {
    return provide(module);
  }

  public static DeviceInfoDaoFactory create(AppModule module) {
    return new DeviceInfoDaoFactory(module);
  }

  public static DeviceInfoDao provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfoDao());
  }
}
