package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.MI;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.AdvModel;
import contract.AdvPageModel;
import io.reactivex.rxjava3.core.Observable;

/**
 * ADV device model: the paged device list of the ADV query screen and the device lookup and
 * activation upload of the activation screen, each handed straight to the api.
 */
public class AdvPresenter extends ApiPresenter implements AdvPageModel, AdvModel {
  public AdvPresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<PageBody<ADVViewModel>> queryAdvPage(String keyword, int pageIndex, int pageSize) {
    return api.pageAdvs(keyword, pageIndex, pageSize);
  }

  /**
   * The machine info goes to the vendor's verification endpoint; the reply message carries the
   * auth code.
   */
  @Override public Observable<ResponseBase<String>> uploadMi(MI mi) {
    return api.saveMi(mi);
  }

  @Override public Observable<ADVViewModel> getAdv(String advId) {
    return api.getAdv(advId);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
