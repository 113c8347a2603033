/*
 * Bundles goods and LED calls behind GoodsModel and LedModel. Each method forwards its arguments
 * to one RetailApi call and returns that call's Observable. The class has no fields, so nothing
 * carries over between calls.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.GoodsViewModel;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import contract.GoodsModel;
import contract.LedModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class GoodsSource extends ApiPresenter implements GoodsModel, LedModel {
  public GoodsSource(RetailApi api) {
    super(api);
  }

  @Override public Observable<GoodsViewModel> getGoods(String id) {
    return api.getGoods(id);
  }

  /**
   * Asks getConfig for the single key TEMPLATEARRY, building a new one-element array on each call.
   */
  @Override public Observable<Map<String, String>> getGoodsMap() {
    return api.getConfig(new String[]{"TEMPLATEARRY"});
  }

  /**
   * The request is for the LIMITEDPRICE settings whatever tagCode is passed in, so calls with
   * different tag codes ask for the same data.
   */
  @Override public Observable<Map<String, String>> getGoodsAttrs(String tagCode) {
    return api.getSettings("LIMITEDPRICE");
  }

  @Override public Observable<ResponseBase<String>> sendLed(LedEntity dto) {
    return api.saveLed(dto);
  }

  @Override public Observable<D2MViewModel> getD2m() {
    return api.getD2m();
  }

  @Override public Observable<ResponseBase<String>> saveGoods(GoodsViewModel goods) {
    return api.saveGoods(goods);
  }

  @Override public void release() {

  }
}
