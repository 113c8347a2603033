/*
 * Agent-device model. queryAgentDev passes code and tt unchanged to api.getAgentDev and returns
 * that Observable. The class declares no fields beyond the inherited api, and its onDestroy is
 * empty.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.AgentDev;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.AgentDevModel;

public class AgentPresenter extends ApiPresenter implements AgentDevModel {

    public AgentPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public Observable<ResponseBase<AgentDev>> queryAgentDev(String code, int tt) {
        return api.getAgentDev(code, tt);
    }

    @Override
    public void onDestroy() {}
}
