/*
 * Pages and deletes holidays by forwarding to RetailApi. queryHolidayPage passes page index, page
 * size, start and end through in that order, and deleteHoliday passes the numeric id.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.HolidayPageModel;
import io.reactivex.rxjava3.core.Observable;

public class HolidaySource extends ApiPresenter implements HolidayPageModel {
  public HolidaySource(RetailApi api) {
    super(api);
  }

  @Override public Observable<PageBody<Holiday>> queryHolidayPage(int pageIndex, int pageSize, String start, String end) {
    return api.pageHolidays(pageIndex, pageSize, start, end);
  }

  @Override public Observable<ResponseBase<String>> deleteHoliday(int id) {
    return api.deleteHoliday(id);
  }

  /**
   * Nothing to free, as the class has no fields.
   */
  @Override public void release() {

  }
}
