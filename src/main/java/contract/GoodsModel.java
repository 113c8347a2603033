/*
 * Refreshable model contract for goods data, where every call returns an RxJava Observable. It
 * reads a D2MViewModel and a String-to-String goods map. It also reads one goods record by id and
 * an attribute map for a template code. Goods are saved from a GoodsViewModel.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.GoodsViewModel;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface GoodsModel extends Refreshable {

	Observable<D2MViewModel> getD2m();
	
	/**
	 * 获取商品字典
	 * 
	 * @return
	 */
	Observable<Map<String,String>> getGoodsMap();

	/**
	 * 获取商品信息
	 * 
	 * @return
	 */
	Observable<GoodsViewModel> getGoods(String goodsId);

	/**
	 * 获取商品信息
	 * 
	 * @return
	 */
	Observable<Map<String,String>> getGoodsAttrs(String templateCode);
	
	/**
	 * 保存商品状态
	 * 
	 * @param model
	 * @return
	 */
	Observable<ResponseBase<String>> saveGoods(GoodsViewModel model);

	/**
	 * The signature matches LedModel.sendLed, so one class can implement both contracts with one
	 * method.
	 */
	Observable<ResponseBase<String>> sendLed(LedEntity ledEntity);
}
