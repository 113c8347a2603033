package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import contract.TftModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * TFT model of the TFT query screen: the paged device list and the show/hide switch of one
 * device, each handed straight to the api.
 */
public class TftPresenter extends ApiPresenter implements TftModel {
  public TftPresenter(RetailApi api) {
    super(api);
  }

  /**
   * The api turns the flag into the task code (12 show, 11 hide).
   */
  @Override public Observable<ResponseBase<String>> setTftEnabled(String tftId, boolean enable) {
    return api.switchDisplay(tftId, enable);
  }

  @Override public Observable<PageBody<TFTInfo>> queryTftPage(String keyword, int pageIndex, int pageSize) {
    return api.pageTfts(keyword, pageIndex, pageSize);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
