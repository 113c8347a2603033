/*
 * Serves the player-plan page with paged plan lists and deletion by id. It returns the
 * repository's Observables unchanged, so subscribing and scheduling are left to the caller.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.PlayerPlanPageModel;

/**
 * Both listing and deletion go through repo, not api.
 */
public class PlayerPlanSource extends RepoPresenter implements PlayerPlanPageModel {

    /**
     * The api is passed on to the base class, although neither method here uses it.
     */
    public PlayerPlanSource(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    /**
     * Nothing is held here, so there is nothing to release.
     */
    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<PlayerPlanViewModel>> queryPlayerPlans(int status, int pageNum, int pageSize) {
        return repo.queryPlayerPlanList(status, pageNum, pageSize);
    }

    @Override
    public Observable<ResponseBase<String>> deletePlayerPlan(int id) {
        return repo.deletePlayerPlan(id);
    }
}
