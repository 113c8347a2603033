package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.ShelfPresenter;

import z8.a_2;

public final class ShelfPresenterMembersInjector implements a_2<ShelfPresenter> {
  /**
   * Direct field write, so the DAO stays unset until this runs.
   */
  public static void injectDeviceInfoDao(
      ShelfPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
