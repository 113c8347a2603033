/*
 * Refreshable model contract with one call that sends a LedEntity and returns an Observable
 * String-bodied response.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.LedEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface LedModel extends Refreshable {

	Observable<ResponseBase<String>> sendLed(LedEntity ledEntity);
}
