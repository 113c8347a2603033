package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.BatchDeleteModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Tag removal model of the TagRemove screen: all collected tag ids are deleted in one request.
 */
public class TagRemoveSource extends ApiPresenter implements BatchDeleteModel {
  public TagRemoveSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<ResponseBase<String>> deleteBatch(String[] ids) {
    return api.deleteTags(ids);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
