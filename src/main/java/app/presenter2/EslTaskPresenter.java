package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ESLTask;
import d9.o_2;
import mvp.contract.tft.EslTaskModel;

public class EslTaskPresenter extends ApiPresenter implements EslTaskModel {

    public EslTaskPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    /**
     * Uses the same endpoint as EslTaskSearchPresenter, with the first four arguments fixed to
     * null, null, -1, -1.
     */
    @Override
    public o_2<PageBody<ESLTask>> queryEslTasks(int p, int s) {
        return api.pageEslTasks(null, null, -1, -1, p, s);
    }
}
