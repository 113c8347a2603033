package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.ItemDeleteModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Password model of the change-password screen. The single string it is given is the new
 * password; the api adds the user id from AppConfig.
 */
public class ModifyPasswordSource extends ApiPresenter implements ItemDeleteModel {
  public ModifyPasswordSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<ResponseBase<String>> changePassword(String newPassword) {
    return api.changePassword(newPassword);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
