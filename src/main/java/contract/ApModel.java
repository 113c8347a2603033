package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import java.util.List;
import java.util.Map;

import d9.o_2;

/**
 * AP data comes back either as a list or as a map; binding and unbinding take arrays of AP ids.
 */
public interface ApModel extends Refreshable {

	/**
	 * 获取店铺AP信息
	 * 
	 * @return
	 */
	o_2<List<APEntity>> getApList();

	/**
	 * 获取店铺AP信息
	 * 
	 * @return
	 */
	o_2<Map<String, String>> getApMap();
	
	/**
	 * 绑定AP
	 * 
	 * @param tagId
	 * @return
	 */
	o_2<ResponseBase<String>> bindAps(String tagId, String[] apIds);

	/**
	 * 解绑
	 * 
	 * @param apIds
	 * @return
	 */
	o_2<ResponseBase<String>> unbindAps(String[] apIds);
}
