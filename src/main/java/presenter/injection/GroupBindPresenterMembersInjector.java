package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;

import z8.a_2;

public final class GroupBindPresenterMembersInjector
    implements a_2<GroupBindPresenter> {
  /**
   * Direct field write; the device DAO stays unset until this runs.
   */
  public static void injectDeviceInfoDao(
      GroupBindPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }

  /**
   * Direct field write; the goods DAO stays unset until this runs.
   */
  public static void injectGoodsInfoDao(
      GroupBindPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }
}
