/*
 * ESL task model with one paged listing query.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.EslTaskModel;

public class EslTaskPresenter extends ApiPresenter implements EslTaskModel {

    public EslTaskPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<ESLTask>> queryEslTasks(int pageNum, int pageSize) {
        // The filter slots get fixed values: null for tagId and tagType and -1 for taskType and
        // taskStatus, using the parameter names from EslTaskSearchPresenter. Only the paging
        // values come from the caller.
        return api.pageEslTasks(null, null, -1, -1, pageNum, pageSize);
    }
}
