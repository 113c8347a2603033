package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import d9.o_2;
import java.util.List;
import mvp.contract.tft.ShopModel;

/**
 * These are read-only lookups. Each method forwards to one api call, and nothing is kept between
 * calls.
 */
public class ShopPresenter extends ApiPresenter implements ShopModel {

    public ShopPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public o_2<UserEntity> queryUser() {
        return api.getUser();
    }

    @Override
    public o_2<ShopEntity> queryShop(String code) {
        // code is passed to api.getShop unchanged.
        return api.getShop(code);
    }

    @Override
    public o_2<List<ESLTagType>> queryTagTypes() {
        return api.listTagTypes();
    }

    @Override
    public o_2<List<ShopEntity>> queryShops() {
        return api.listShops();
    }

}
