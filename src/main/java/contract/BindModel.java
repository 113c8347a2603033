package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.BindData;

import java.util.List;
import java.util.Map;

import d9.o_2;

/**
 * The AP lookups match ApModel; bindTag sends the whole bind list, qualified by type, in one
 * request.
 */
public interface BindModel extends Refreshable {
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
	 * 绑定
	 * 
	 * @param bindList
	 * @return
	 */
	o_2<ResponseBase<String>> bindTag(String type, List<BindData.BindsBean> bindList);

}
