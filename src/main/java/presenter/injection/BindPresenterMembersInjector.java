package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.BindPresenter;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;

import z8.a_2;

public final class BindPresenterMembersInjector implements a_2<BindPresenter> {
  /**
   * Each inject method writes one field directly, and each field stays unset until its own method
   * has run.
   */
  public static void injectDeviceInfoDao(
      BindPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }

  public static void injectGoodsInfoDao(
      BindPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }

  /**
   * The adapter goes into tagBindAdapter, which is separate from the two DAO fields set above.
   */
  public static void injectTagBindAdapter(
      BindPresenter instance, TagBindAdapter tagBindAdapter) {
    instance.tagBindAdapter = tagBindAdapter;
  }
}
