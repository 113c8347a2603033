package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface BatchRemoveModel extends Refreshable {

	/**
	 * Registers the tags; all tag ids are sent in one call.
	 */
	Observable<ResponseBase<String>> saveTags(String[] tagIds);
}
