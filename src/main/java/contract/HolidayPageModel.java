/*
 * Refreshable model contract for holidays. It queries pages filtered by begin and end date
 * strings, and it deletes one holiday.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import io.reactivex.rxjava3.core.Observable;

public interface HolidayPageModel extends Refreshable {

	Observable<PageBody<Holiday>> queryHolidayPage(int pageIndex, int pageSize, String beginDate, String endDate);

	/**
	 * Deletion is keyed by an int scheme id, not by the date strings the page query takes.
	 */
	Observable<ResponseBase<String>> deleteHoliday(int schemeID);
}
