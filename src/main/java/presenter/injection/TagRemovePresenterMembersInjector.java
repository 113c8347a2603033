package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.TagRemovePresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import z8.a_2;

public final class TagRemovePresenterMembersInjector
    implements a_2<TagRemovePresenter> {
  /**
   * The adapter is stored in the presenter's adapter field, not in a field named after its type.
   */
  public static void injectTagUnBindAdapter(
      TagRemovePresenter instance, TagUnBindAdapter tagUnBindAdapter) {
    instance.adapter = tagUnBindAdapter;
  }

  /**
   * Direct field write; the DAO stays unset until this runs.
   */
  public static void injectDeviceInfoDao(
      TagRemovePresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
