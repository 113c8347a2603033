package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import d9.o_2;

public interface HolidayPageModel extends Refreshable {

	/**
	 * Paging comes first here, unlike the keyword-first order of the other page queries.
	 */
	o_2<PageBody<Holiday>> queryHolidayPage(int startPage, int pageSize, String beginDate, String type);

	o_2<ResponseBase<String>> deleteHoliday(int schemeID);
}
