/*
 * Refreshable model contract for paged tag search. A keyword, a bind type string, a page index and
 * a page size yield a PageBody of TagViewModel.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.TagViewModel;

import io.reactivex.rxjava3.core.Observable;

public interface TagModel extends Refreshable {

	Observable<PageBody<TagViewModel>> queryTagPage(String keyword, String bindType, int pageIndex, int pageSize);
}
