/*
 * Completes a TagRemovePresenter by setting its adapter and deviceInfoDao fields: injectMembers
 * reads a TagUnBindAdapter first and a DeviceInfoDao second from their providers and passes each
 * to a static setter that writes the field directly.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagRemovePresenterMembersInjector
    implements MembersInjector<TagRemovePresenter> {
  private final Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  public TagRemovePresenterMembersInjector(Provider<TagUnBindAdapter> tagUnBindAdapterProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider) {
    this.tagUnBindAdapterProvider = tagUnBindAdapterProvider;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  @Override
  public void injectMembers(TagRemovePresenter instance) {
    injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
    // Both providers are asked again on every call, and the adapter is set before this line runs,
    // so if the DAO provider throws, the presenter keeps the new adapter with its old
    // deviceInfoDao.
    injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
  }

  public static void injectTagUnBindAdapter(
      TagRemovePresenter instance, TagUnBindAdapter tagUnBindAdapter) {
    instance.adapter = tagUnBindAdapter;
  }

  public static void injectDeviceInfoDao(
      TagRemovePresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
