/*
 * View callbacks for AP binding. The presenter reports the DeviceInfo it looked up, whether
 * binding to an AP applies, the AP list, and unbind completion.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.mvp.model.entity.APEntity;

import java.util.List;

public interface ApBindView extends BaseView {

	void tagExistsResult(DeviceInfo deviceInfo);

	void setBindAP(boolean bindAP);

	void showAPList(List<APEntity> apList);

	void unBindSuccess();
}
