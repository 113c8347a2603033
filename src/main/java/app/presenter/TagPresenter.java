package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.OutOfStockEntity;
import contract.OutOfStockModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Stock model of the out-of-stock screen: marking and recovering take the same entity and go to
 * the two stock endpoints.
 */
public class TagPresenter extends ApiPresenter implements OutOfStockModel {
  public TagPresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<ResponseBase<String>> reportOutOfStock(OutOfStockEntity entity) {
    return api.markOutOfStock(entity);
  }

  @Override public Observable<ResponseBase<String>> cancelOutOfStock(OutOfStockEntity entity) {
    return api.recoverStock(entity);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
