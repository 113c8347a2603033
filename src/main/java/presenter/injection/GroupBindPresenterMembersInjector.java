/*
 * Completes a GroupBindPresenter by setting its deviceInfoDao and goodsInfoDao fields:
 * injectMembers reads one value from each provider, device DAO first, and passes it to the
 * matching static setter, which writes the field directly.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.GroupBindPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupBindPresenterMembersInjector
    implements MembersInjector<GroupBindPresenter> {
  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  private final Provider<GoodsInfoDao> goodsInfoDaoProvider;

  public GroupBindPresenterMembersInjector(Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<GoodsInfoDao> goodsInfoDaoProvider) {
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    this.goodsInfoDaoProvider = goodsInfoDaoProvider;
  }

  @Override
  public void injectMembers(GroupBindPresenter instance) {
    // The fields are assigned one after another, so if the goods DAO provider throws, the device
    // DAO field has already been set on the presenter.
    injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
    injectGoodsInfoDao(instance, goodsInfoDaoProvider.get());
  }

  public static void injectDeviceInfoDao(
      GroupBindPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }

  public static void injectGoodsInfoDao(
      GroupBindPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }
}
