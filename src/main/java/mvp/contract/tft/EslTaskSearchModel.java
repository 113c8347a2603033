/*
 * Refreshable model contract that filters ESL tasks by tag and task fields and emits one PageBody
 * page.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import io.reactivex.rxjava3.core.Observable;

public interface EslTaskSearchModel extends Refreshable {
    /**
     * Four ints follow the two Strings, with taskType before taskStatus and paging last, so
     * argument order matters.
     */
    Observable<PageBody<ESLTask>> queryEslTaskPage(String tagId, String tagType, int taskType,
                                            int taskStatus,
                                            int pageNum,
                                            int pageSize);
}
