package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.ApModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

/**
 * Unbind model of the ESL and TFT unbind screens: the shop's APs and the bind setting, the ESL
 * unbind through a chosen AP and the TFT unbind of all given ids.
 */
public class TagUnBindSource extends ApiPresenter implements ApModel {
  public TagUnBindSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<List<APEntity>> getApList() {
    return api.listAps();
  }

  /**
   * Asks only for the key that says whether an AP must be chosen.
   */
  @Override public Observable<Map<String, String>> getApMap() {
    return api.getConfig(new String[]{"ISBINDAP"});
  }

  /**
   * The first argument is the chosen AP id and the array holds the tag ids to unbind from it.
   */
  @Override public Observable<ResponseBase<String>> unbindTags(String apId, String[] tagIds) {
    return api.unbindTags(apId, tagIds);
  }

  /**
   * The array holds TFT ids; they are unbound without an AP.
   */
  @Override public Observable<ResponseBase<String>> unbindTfts(String[] tftIds) {
    return api.unbindTfts(tftIds);
  }

  /**
   * Holds no state beyond the inherited api, so there is nothing to free.
   */
  @Override public void release() {

  }
}
