/*
 * Completes an UnbindPresenter by setting two fields: injectMembers takes a TagUnBindAdapter and
 * then a DeviceInfoDao from their providers and passes each to a static setter that writes the
 * field directly, with the adapter stored in tagUnBindAdapter.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnbindPresenterMembersInjector implements MembersInjector<UnbindPresenter> {
  private final Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  public UnbindPresenterMembersInjector(Provider<TagUnBindAdapter> tagUnBindAdapterProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider) {
    this.tagUnBindAdapterProvider = tagUnBindAdapterProvider;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  @Override
  public void injectMembers(UnbindPresenter instance) {
    injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
    // Assigned after the adapter, so if this provider throws, tagUnBindAdapter is already set
    // while deviceInfoDao keeps its previous value.
    injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
  }

  public static void injectTagUnBindAdapter(UnbindPresenter instance, TagUnBindAdapter tagUnBindAdapter) {
    instance.tagUnBindAdapter = tagUnBindAdapter;
  }

  public static void injectDeviceInfoDao(UnbindPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
