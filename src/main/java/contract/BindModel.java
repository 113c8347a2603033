package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.BindData;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * The AP lookups match ApModel; bindTag sends the whole bind list, for one AP, in one request.
 */
public interface BindModel extends Refreshable {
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
	 * 绑定
	 * 
	 * @param bindList
	 * @return
	 */
	Observable<ResponseBase<String>> bindTag(String apId, List<BindData.BindsBean> bindList);

}
