/*
 * Completes a TagPresenter by setting two fields: injectMembers pulls a TagUnBindAdapter and then
 * a DeviceInfoDao from their providers and passes each to a static setter, which assigns it
 * directly; the adapter lands in the field named adapter.
 */
package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.TagPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagPresenterMembersInjector implements MembersInjector<TagPresenter> {
  private final Provider<TagUnBindAdapter> tagUnBindAdapterProvider;

  private final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  public TagPresenterMembersInjector(Provider<TagUnBindAdapter> tagUnBindAdapterProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider) {
    this.tagUnBindAdapterProvider = tagUnBindAdapterProvider;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  @Override
  public void injectMembers(TagPresenter instance) {
    injectTagUnBindAdapter(instance, tagUnBindAdapterProvider.get());
    // Runs after the adapter is assigned, so a failure in the DAO provider leaves the adapter set
    // but deviceInfoDao unchanged.
    injectDeviceInfoDao(instance, deviceInfoDaoProvider.get());
  }

  public static void injectTagUnBindAdapter(TagPresenter instance, TagUnBindAdapter tagUnBindAdapter) {
    instance.adapter = tagUnBindAdapter;
  }

  public static void injectDeviceInfoDao(TagPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
