/*
 * Refreshable model contract for paged AP search. A keyword, page index and page size yield an
 * Observable PageBody of APEntity.
 */
package contract;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.PageBody;

import io.reactivex.rxjava3.core.Observable;

public interface ApPageModel extends Refreshable {

	Observable<PageBody<APEntity>> queryApPage(String keyword, int pageIndex, int pageSize);
}
