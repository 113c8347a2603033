/*
 * Refreshable model contract that deletes a batch of ids in one call and returns a String-bodied
 * response.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface BatchDeleteModel extends Refreshable {

	Observable<ResponseBase<String>> deleteBatch(String[] ids);
}
