/*
 * Reads shop, user, shop list and tag type data from RetailApi. Each method makes one api call and
 * returns its Observable, and this class caches nothing, so each call goes to the api anew.
 */
package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import contract.ShopModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class ShopPresenter extends ApiPresenter implements ShopModel {

  public ShopPresenter(RetailApi api) {
    super(api);
  }

  @Override public Observable<ShopEntity> getShop(String shopId) {
    return api.getShop(shopId);
  }

  @Override public Observable<UserEntity> getUser() {
    return api.getUser();
  }

  @Override public Observable<List<ShopEntity>> getShops() {
    // Unlike getShop, this takes no shopId and calls listShops.
    return api.listShops();
  }

  @Override public Observable<List<ESLTagType>> getTagTypes() {
    return api.listTagTypes();
  }

  @Override public void release() {

  }
}
