/*
 * Shop and user model. queryUser, queryTagTypes and queryShops take no input, while queryShop
 * looks up one shop by code. Each method forwards to a single RetailApi call and returns its
 * Observable with no mapping or error handling added, and onDestroy is empty.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.ShopModel;

public class ShopPresenter extends ApiPresenter implements ShopModel {

    public ShopPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<UserEntity> queryUser() {
        return api.getUser();
    }

    @Override
    public Observable<ShopEntity> queryShop(String code) {
        return api.getShop(code);
    }

    @Override
    public Observable<List<ESLTagType>> queryTagTypes() {
        return api.listTagTypes();
    }

    @Override
    public Observable<List<ShopEntity>> queryShops() {
        return api.listShops();
    }

}
