/*
 * Completes a BindPresenter after construction by filling three fields: injectMembers fetches a
 * DeviceInfoDao, a GoodsInfoDao and a TagBindAdapter from their providers, in that order, and
 * hands each to a static setter that assigns the presenter's field directly. The setters can also
 * be called alone to set one field without going through the providers.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.norbenix.retail31.mvp.presenter.BindPresenter;
import com.norbenix.retail31.ui.adapter.TagBindAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindPresenterMembersInjector implements MembersInjector<BindPresenter> {
  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  private final Provider<GoodsInfoDao> goodsInfoDaoProvider;

  private final Provider<TagBindAdapter> tagBindAdapterProvider;

  public BindPresenterMembersInjector(Provider<DeviceInfoDao> deviceInfoDaoProvider, Provider<GoodsInfoDao> goodsInfoDaoProvider, Provider<TagBindAdapter> tagBindAdapterProvider) {
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
    this.goodsInfoDaoProvider = goodsInfoDaoProvider;
    this.tagBindAdapterProvider = tagBindAdapterProvider;
  }

  @Override
  public void injectMembers(BindPresenter instance) {
    // Each provider is asked again on every injectMembers call, so injecting the same presenter
    // twice overwrites all three fields with whatever the providers return at that time.
    injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
    injectGoodsInfoDao(instance, goodsInfoDaoProvider.get());
    injectTagBindAdapter(instance, tagBindAdapterProvider.get());
  }

  public static void injectDeviceInfoDao(
      BindPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }

  public static void injectGoodsInfoDao(
      BindPresenter instance, GoodsInfoDao goodsInfoDao) {
    instance.goodsInfoDao = goodsInfoDao;
  }

  public static void injectTagBindAdapter(
      BindPresenter instance, TagBindAdapter tagBindAdapter) {
    instance.tagBindAdapter = tagBindAdapter;
  }
}
