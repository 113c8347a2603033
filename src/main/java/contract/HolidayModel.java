/*
 * Refreshable model contract with one call that sends a Holiday object and returns an Observable
 * ResponseBase with a String body.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface HolidayModel extends Refreshable {

	//上传节假日时间
	Observable<ResponseBase<String>> uploadHoliday(Holiday holiday);
}
