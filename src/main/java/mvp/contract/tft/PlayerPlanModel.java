/*
 * Refreshable model contract for pushing a player plan: it lists areas, lists ADVs for a device
 * size, and submits a PlayerPlanBean.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface PlayerPlanModel extends Refreshable {
    Observable<List<AreaViewModel>> queryAreas();

    /**
     * ADVs are filtered by a device size String, not by an area id.
     */
    Observable<List<ADVViewModel>> queryAdvs(String devSize);

    Observable<ResponseBase<String>> submitPlayerPlan(PlayerPlanBean playerPlanBean);
}
