/*
 * Answers paged shelf queries for a user by forwarding userId, page index and page size to
 * RetailApi.pageShelves and returning its Observable.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.Shelf;
import contract.ShelfPageModel;
import io.reactivex.rxjava3.core.Observable;

public class ShelfPagePresenter extends ApiPresenter implements ShelfPageModel {
  public ShelfPagePresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<PageBody<Shelf>> queryShelfPage(String userId, int pageIndex, int pageSize) {
    return api.pageShelves(userId, pageIndex, pageSize);
  }

  /**
   * Empty, as the class keeps no fields to free.
   */
  @Override public void release() {

  }
}
