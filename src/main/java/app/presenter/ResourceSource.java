/*
 * Loads resource classes and paged resources through RetailApi, returning each call's Observable
 * unchanged.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import contract.ResourceModel;
import io.reactivex.rxjava3.core.Observable;

public class ResourceSource extends ApiPresenter implements ResourceModel {
  public ResourceSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<PageBody<ResourceClass>> getResourceClasses() {
    // Uses fixed arguments 1 and 999 rather than caller paging, so the class list request is the
    // same on every call.
    return api.pageResourceClasses(1, 999);
  }

  @Override
  public Observable<PageBody<ResourceViewModel>> queryResources(String keyword, int type, int classId,
      int pageIndex, int pageSize) {
    // keyword, type, classId and the paging values go to pageResources in the same order they
    // arrive.
    return api.pageResources(keyword, type, classId, pageIndex, pageSize);
  }

  @Override public void release() {

  }
}
