package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;
import contract.TagModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * Tag query model of the tag query screen: one page of the shop's tags, filtered by tag id and
 * tag type.
 */
public class TagEntrySource extends ApiPresenter implements TagModel {
  public TagEntrySource(RetailApi api) {
    super(api);
  }

  /**
   * The keyword is the tag id filter and bindType the tag type ("" for all).
   */
  @Override public Observable<PageBody<TagViewModel>> queryTagPage(String keyword, String bindType, int pageIndex, int pageSize) {
    return api.pageTags(keyword, bindType, pageIndex, pageSize);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
