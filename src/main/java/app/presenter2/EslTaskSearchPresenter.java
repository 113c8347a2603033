/*
 * Searchable form of the ESL task query. queryEslTaskPage forwards all six filter and paging
 * arguments, in order, to the same api.pageEslTasks call. Passing EslTaskPresenter's fixed values
 * here therefore reproduces the request that class makes.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.EslTaskSearchModel;

public class EslTaskSearchPresenter extends ApiPresenter implements EslTaskSearchModel {

    public EslTaskSearchPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<ESLTask>> queryEslTaskPage(String tagId, String tagType, int taskType, int taskStatus, int pageNumber, int pageSize) {
        return api.pageEslTasks(tagId, tagType, taskType, taskStatus, pageNumber, pageSize);
    }
}
