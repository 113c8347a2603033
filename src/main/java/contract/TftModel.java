package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;

import d9.o_2;

public interface TftModel extends Refreshable {

	/**
	 * The enable flag covers both switching on and switching off in one call.
	 */
	o_2<ResponseBase<String>> setTftEnabled(String tftId, boolean enable);

	o_2<PageBody<TFTInfo>> queryTftPage(String keyword, int pageIndex, int pageSize);
}
