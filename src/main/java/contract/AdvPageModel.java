/*
 * Refreshable model contract for paged advertisement search. A keyword, page index and page size
 * yield one Observable PageBody of ADVViewModel.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.PageBody;

import io.reactivex.rxjava3.core.Observable;

public interface AdvPageModel extends Refreshable {

	Observable<PageBody<ADVViewModel>> queryAdvPage(String keyword, int pageIndex, int pageSize);
}
