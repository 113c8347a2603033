/*
 * Refreshable model contract with one call that takes a single String and returns an Observable
 * ResponseBase with a String body.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface ItemDeleteModel extends Refreshable {

	/**
	 * Sends the signed-in user's new password.
	 */
	Observable<ResponseBase<String>> changePassword(String newPassword);
}
