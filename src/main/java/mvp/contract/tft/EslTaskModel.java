/*
 * Refreshable model contract that pages ESL tasks, taking the page number before the page size and
 * emitting a PageBody of ESLTask.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import io.reactivex.rxjava3.core.Observable;

public interface EslTaskModel extends Refreshable {
    Observable<PageBody<ESLTask>> queryEslTasks(int pageNum, int pageSize);
}
