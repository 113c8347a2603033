package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ESLTagType;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;

import java.util.List;

import d9.o_2;

public interface ShopModel extends Refreshable {

	o_2<List<ESLTagType>> getTagTypes();
	
	/**
	 * 获取商店列表
	 * 
	 * @return
	 */
	o_2<List<ShopEntity>> getShops();

	/**
	 * getUser takes no argument, while getShop looks a shop up by its shop code.
	 */
	o_2<UserEntity> getUser();

	/**
	 * 获取店铺名称
	 * 
	 * @param shopCode
	 * @return
	 */
	o_2<ShopEntity> getShop(String shopCode);
}
