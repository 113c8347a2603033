/*
 * Completes a ShelfPresenter by setting its deviceInfoDao field: injectMembers asks the provider
 * for one DeviceInfoDao on each call and passes it to the static injectDeviceInfoDao, which writes
 * the field directly and may be called alone.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.ShelfPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShelfPresenterMembersInjector implements MembersInjector<ShelfPresenter> {
  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  public ShelfPresenterMembersInjector(Provider<DeviceInfoDao> deviceInfoDaoProvider) {
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  @Override
  public void injectMembers(ShelfPresenter instance) {
    injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
  }

  public static void injectDeviceInfoDao(
      ShelfPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
