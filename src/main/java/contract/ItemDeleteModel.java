package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface ItemDeleteModel extends Refreshable {

	/**
	 * Deletes a single item by string id; BatchDeleteModel handles arrays of ids.
	 */
	Observable<ResponseBase<String>> deleteItem(String id);
}
