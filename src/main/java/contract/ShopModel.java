/*
 * Refreshable model contract for shop context, where each call returns an Observable. It lists ESL
 * tag types and shops, reads the current UserEntity, and fetches one shop by its shop code.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface ShopModel extends Refreshable {

	Observable<List<ESLTagType>> getTagTypes();
	
	/**
	 * 获取商店列表
	 * 
	 * @return
	 */
	Observable<List<ShopEntity>> getShops();

	/**
	 * Takes no argument, unlike getShop, which needs a shop code.
	 */
	Observable<UserEntity> getUser();

	/**
	 * 获取店铺名称
	 * 
	 * @param shopCode
	 * @return
	 */
	Observable<ShopEntity> getShop(String shopCode);
}
