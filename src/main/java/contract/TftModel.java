/*
 * Refreshable model contract for TFT displays. One call switches a display on or off by its id,
 * and the other searches paged TFTInfo by keyword.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;

import io.reactivex.rxjava3.core.Observable;

public interface TftModel extends Refreshable {

	/**
	 * One boolean flag covers both directions, so a single call both enables and disables a
	 * display.
	 */
	Observable<ResponseBase<String>> setTftEnabled(String tftId, boolean enable);

	Observable<PageBody<TFTInfo>> queryTftPage(String keyword, int pageIndex, int pageSize);
}
