/*
 * Refreshable model contract for resource binds: it submits a bind, pages bind results by keyword,
 * and deletes a bind by id.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.entity.BindRes;
import io.reactivex.rxjava3.core.Observable;

public interface BindModel extends Refreshable {
    /**
     * resId, bindType and resType share the int type, so argument order matters.
     */
    Observable<ResponseBase<Integer>> submitBind(int resId,
                                          int bindType,
                                          String bindId, int resType);

    /**
     * Only pageNum selects the page; unlike the other paged queries, no page size is passed.
     */
    Observable<PageBody<BindRes>> queryBindResult(String keyword, int pageNum);

    /**
     * Takes bindId as an int, while submitBind takes bindId as a String.
     */
    Observable<ResponseBase<String>> deleteResBind(int bindId);
}
