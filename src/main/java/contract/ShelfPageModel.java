/*
 * Refreshable model contract for paged shelf search. A keyword, page index and page size yield an
 * Observable PageBody of Shelf.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import io.reactivex.rxjava3.core.Observable;

public interface ShelfPageModel extends Refreshable {

	Observable<PageBody<Shelf>> queryShelfPage(String keyword, int pageIndex, int pageSize);
}
