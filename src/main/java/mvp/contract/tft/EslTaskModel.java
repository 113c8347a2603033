package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import d9.o_2;

public interface EslTaskModel extends Refreshable {
    /**
     * Takes no filters, only a page number and a page size.
     */
    o_2<PageBody<ESLTask>> queryEslTasks(int pageNum, int pageSize);
}
