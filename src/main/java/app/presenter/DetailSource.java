package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.BindData;
import contract.BindModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * Bind model of the goods-to-tag bind screens: the shop's APs, the bind settings and the bind
 * request itself, each handed to the api.
 */
public class DetailSource extends ApiPresenter implements BindModel {
  public DetailSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<List<APEntity>> getApList() {
    return api.listAps();
  }

  /**
   * Asks for the three keys the bind screen reads: whether an AP must be chosen, and where the
   * goods code is cut for the intercept bind.
   */
  @Override public Observable<Map<String, String>> getApMap() {
    return api.getConfig(new String[]{"ISBINDAP", "SUBLITCODESTART", "SUBLITCODELENGTH"});
  }

  /**
   * The first argument is the chosen AP id; it goes to the api as the bind's AP.
   */
  @Override public Observable<ResponseBase<String>> bindTag(String apId, List<BindData.BindsBean> bindList) {
    return api.bindTags(apId, bindList);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
