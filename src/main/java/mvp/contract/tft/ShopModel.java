/*
 * Refreshable model contract for shop data: ESL tag types, one shop, all shops and a user entity,
 * each as an Observable.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ShopModel extends Refreshable {
    Observable<List<ESLTagType>> queryTagTypes();

    /**
     * The shop id is passed as a String.
     */
    Observable<ShopEntity> queryShop(String shopId);

    Observable<List<ShopEntity>> queryShops();

    Observable<UserEntity> queryUser();
}
