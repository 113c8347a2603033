package presenter.injection;

import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.presenter.UnbindPresenter;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import z8.a_2;

public final class UnbindPresenterMembersInjector implements a_2<UnbindPresenter> {
  /**
   * Writes the field directly, so it stays unset until this runs after construction.
   */
  public static void injectTagUnBindAdapter(UnbindPresenter instance, TagUnBindAdapter tagUnBindAdapter) {
    instance.tagUnBindAdapter = tagUnBindAdapter;
  }

  /**
   * Same direct write. The DAO is not available to the presenter before this call.
   */
  public static void injectDeviceInfoDao(UnbindPresenter instance, DeviceInfoDao deviceInfoDao) {
    instance.deviceInfoDao = deviceInfoDao;
  }
}
