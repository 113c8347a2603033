package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;

import d9.o_2;

public interface TagModel extends Refreshable {

	/**
	 * Paged tag query whose keyword and bindType filters are both passed as strings.
	 */
	o_2<PageBody<TagViewModel>> queryTagPage(String keyword, String bindType, int pageIndex, int pageSize);
}
