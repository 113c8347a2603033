package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

public interface ItemDeleteModel extends Refreshable {

	/**
	 * Deletes a single item by string id; BatchDeleteModel handles arrays of ids.
	 */
	o_2<ResponseBase<String>> deleteItem(String id);
}
