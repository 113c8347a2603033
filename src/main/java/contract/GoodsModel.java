package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.GoodsViewModel;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import java.util.Map;

import d9.o_2;

/**
 * The dictionary calls return string maps, and getGoodsAttrs is keyed by template code.
 */
public interface GoodsModel extends Refreshable {

	o_2<D2MViewModel> getD2m();
	
	/**
	 * 获取商品字典
	 * 
	 * @return
	 */
	o_2<Map<String,String>> getGoodsMap();

	/**
	 * 获取商品信息
	 * 
	 * @return
	 */
	o_2<GoodsViewModel> getGoods(String goodsId);

	/**
	 * 获取商品信息
	 * 
	 * @return
	 */
	o_2<Map<String,String>> getGoodsAttrs(String templateCode);
	
	/**
	 * 保存商品状态
	 * 
	 * @param model
	 * @return
	 */
	o_2<ResponseBase<String>> saveGoods(GoodsViewModel model);

	/**
	 * Same signature as LedModel.sendLed, so one implementation can serve both interfaces.
	 */
	o_2<ResponseBase<String>> sendLed(LedEntity ledEntity);
}
