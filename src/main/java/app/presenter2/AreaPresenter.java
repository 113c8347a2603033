/*
 * Model for the player-plan setup screen. Areas come from the API, while the ad search and plan
 * submission go through the repository. Every method returns its delegate's Observable with no
 * mapping, caching or error handling added.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.PlayerPlanModel;

public class AreaPresenter extends RepoPresenter implements PlayerPlanModel {

    public AreaPresenter(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<List<AreaViewModel>> queryAreas() {
        return api.listAreas();
    }

    @Override
    public Observable<List<ADVViewModel>> queryAdvs(String keywords) {
        // keywords go to the repository search, the same call that TemplateBindPresenter.queryAdvs
        // makes.
        return repo.searchAdvDisplay(keywords);
    }

    @Override
    public Observable<ResponseBase<String>> submitPlayerPlan(PlayerPlanBean params) {
        return repo.addPlayerPlan(params);
    }
}
