/*
 * Refreshable model contract for a shop's access points. It exposes the AP list and a
 * String-to-String AP map as Observables. It also has two unbind calls: one for tag ids under one
 * AP, and one for a batch of TFT ids.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Both unbind calls take whole arrays, so a batch goes out as one call and yields one
 * ResponseBase.
 */
public interface ApModel extends Refreshable {

	/**
	 * 获取店铺AP信息
	 * 
	 * @return
	 */
	Observable<List<APEntity>> getApList();

	/**
	 * 获取店铺AP信息
	 * 
	 * @return
	 */
	Observable<Map<String, String>> getApMap();
	
	/**
	 * 解绑AP上的标签
	 * 
	 * @param apId
	 * @return
	 */
	Observable<ResponseBase<String>> unbindTags(String apId, String[] tagIds);

	/**
	 * 解绑
	 * 
	 * @param tftIds
	 * @return
	 */
	Observable<ResponseBase<String>> unbindTfts(String[] tftIds);
}
