package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

public interface BatchDeleteModel extends Refreshable {

	/**
	 * All ids are sent in one call rather than one request per id.
	 */
	o_2<ResponseBase<String>> deleteBatch(String[] ids);
}
