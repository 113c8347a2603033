/*
 * Answers paged AP queries by passing the search text, page index and page size unchanged to the
 * inherited api's pageAps and returning its Observable.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import contract.ApPageModel;
import io.reactivex.rxjava3.core.Observable;

public class ApPagePresenter extends ApiPresenter implements ApPageModel {
  public ApPagePresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<PageBody<APEntity>> queryApPage(String textSearch, int pageIndex, int pageSize) {
    return api.pageAps(textSearch, pageIndex, pageSize);
  }

  /**
   * Empty, since the class holds no state of its own to free.
   */
  @Override public void release() {

  }
}
