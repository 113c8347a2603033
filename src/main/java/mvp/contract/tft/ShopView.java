/*
 * View callbacks that receive the shop list and an array of SysPage entries for onLoadMenu.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ShopEntity;
import com.norbenix.retail31.mvp.model.entity.SysPage;

import java.util.List;

public interface ShopView extends BaseView {

    void onShopListResult(List<ShopEntity> shopEntities);

    void onLoadMenu(SysPage[] sysPages);
}
