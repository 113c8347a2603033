/*
 * View side of pushing a player plan: it hands over the PlayerPlanBean to submit, shows area and
 * ADV lists, and reports a successful push.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;

import java.util.List;

public interface PlayerPlanPushView extends BaseView {
    PlayerPlanBean getPlayerPlan();

    void showAreaList(List<AreaViewModel> areas);

    void showADV(List<ADVViewModel> advs);

    void pushSuccess();
}
