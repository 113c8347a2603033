package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

/**
 * Holidays are uploaded one entity per call, with a string response.
 */
public interface HolidayModel extends Refreshable {

	//上传节假日时间
	o_2<ResponseBase<String>> uploadHoliday(Holiday holiday);
}
