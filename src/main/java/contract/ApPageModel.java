package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.PageBody;

import d9.o_2;

public interface ApPageModel extends Refreshable {

	/**
	 * Same keyword-then-paging order as the other page queries.
	 */
	o_2<PageBody<APEntity>> queryApPage(String keyword, int pageIndex, int pageSize);
}
