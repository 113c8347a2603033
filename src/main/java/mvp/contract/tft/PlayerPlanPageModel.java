package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;
import d9.o_2;

public interface PlayerPlanPageModel extends Refreshable {
    /**
     * Status is the last argument, after paging. All three are ints, so keep their order.
     */
    o_2<PageBody<PlayerPlanViewModel>> queryPlayerPlans(int pageNum, int pageSize, int status);

    /**
     * Deletion is by int plan id.
     */
    o_2<ResponseBase<String>> deletePlayerPlan(int id);
}
