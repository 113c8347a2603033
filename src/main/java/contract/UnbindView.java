/*
 * View that supplies the list to unbind and receives the DeviceInfo, a Shelf, and save completion.
 */
package contract;

import app.ui.BaseView;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import java.util.List;

public interface UnbindView extends BaseView {

	List<String> getUnbindList();

	void tagExistsResult(DeviceInfo deviceInfo);

	void onShelfResult(Shelf doc);

	void onSaveResult();
}
