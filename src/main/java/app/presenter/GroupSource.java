package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.HolidayModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Holiday model of the create-holiday screens: one holiday is saved per call.
 */
public class GroupSource extends ApiPresenter implements HolidayModel {
  public GroupSource(RetailApi api) {
    super(api);
  }

  /**
   * The holiday goes to the api unchanged; the caller has already filled in the shop.
   */
  @Override public Observable<ResponseBase<String>> uploadHoliday(Holiday holiday) {
    return api.saveHoliday(holiday);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
