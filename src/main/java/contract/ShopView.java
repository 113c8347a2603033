/*
 * View callbacks for shop selection. It receives the shop list and the user entity, and it is told
 * to load the menu.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.UserEntity;

import java.util.List;

public interface ShopView extends BaseView {

	/**
	 * 返回商店列表
	 * 
	 * @param shopList
	 */
	void onShopListResult(List<ShopEntity> shopList);

	/**
	 * Receives the UserEntity, which is the same type that ShopModel.getUser emits.
	 */
	void onUserResult(UserEntity user);

	/**
	 * 加载主界面
	 */
	void onLoadMenu();
}
