package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

public interface BatchRemoveModel extends Refreshable {

	/**
	 * All shelf ids are sent in one call.
	 */
	o_2<ResponseBase<String>> removeBatch(String[] shelfIds);
}
