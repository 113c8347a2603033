package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.TagPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import z8.a_2;

public final class TagPresenterMembersInjector implements a_2<TagPresenter> {
  /**
   * The adapter is stored in the presenter's adapter field, not in a field named after its type.
   */
  public static void injectTagUnBindAdapter(TagPresenter instance, TagUnBindAdapter tagUnBindAdapter) {
    instance.adapter = tagUnBindAdapter;
  }

  /**
   * Direct field write; the DAO stays unset until this runs.
   */
  public static void injectDeviceInfoDao(TagPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
