package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import d9.o_2;

import java.util.List;

public interface ShopModel extends Refreshable {
    o_2<List<ESLTagType>> queryTagTypes();

    /**
     * One shop is fetched by its string id, while queryShops returns all shops unpaged.
     */
    o_2<ShopEntity> queryShop(String shopId);

    o_2<List<ShopEntity>> queryShops();

    o_2<UserEntity> queryUser();
}
