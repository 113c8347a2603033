/*
 * Implements ShelfEditModel and ShelfModel in one class. getShelf, saveShelf and unbindTags each
 * forward to the RetailApi call of matching name, keyed by the shelf id.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.Shelf;
import contract.ShelfEditModel;
import contract.ShelfModel;
import io.reactivex.rxjava3.core.Observable;

public class ShelfSource extends ApiPresenter implements ShelfEditModel, ShelfModel {
  public ShelfSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<Shelf> getShelf(String id) {
    return api.getShelf(id);
  }

  @Override public Observable<ResponseBase<String>> saveShelf(String id, Shelf shelf) {
    return api.saveShelf(id, shelf);
  }

  @Override public Observable<ResponseBase<String>> unbindTags(String id, String[] tagIds) {
    // The tagIds array is handed on as is, so an empty array reaches the api unchanged.
    return api.unbindTags(id, tagIds);
  }

  @Override public void release() {

  }
}
