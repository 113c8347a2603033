package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;
import io.reactivex.rxjava3.core.Observable;

public interface PlayerPlanPageModel extends Refreshable {
    /**
     * Status is the first argument, before paging. All three are ints, so keep their order.
     */
    Observable<PageBody<PlayerPlanViewModel>> queryPlayerPlans(int status, int pageNum, int pageSize);

    /**
     * Deletion is by int plan id.
     */
    Observable<ResponseBase<String>> deletePlayerPlan(int id);
}
