/*
 * View callbacks for binding a tag. The presenter reports the DeviceInfo and GoodsInfo it looked
 * up, whether AP binding applies, the AP list, and bind success.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;
import com.norbenix.retail31.mvp.model.entity.APEntity;

import java.util.List;

public interface TagBindView extends BaseView {

	void tagExistsResult(DeviceInfo deviceInfo);

	void setBindAP(boolean bindAP);

	void bindSuccess();

	void goodsExistsResult(GoodsInfo goodsInfo);

	void showAPList(List<APEntity> apList);

	/**
	 * Search results come back together with the keyword that produced them, so the view can tell
	 * which query they answer.
	 */
	void searchGoodsResult(String keyword, List<GoodsInfo> goodsList);
}
