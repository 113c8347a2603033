package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import d9.o_2;

import java.util.List;

public interface PlayerPlanModel extends Refreshable {
    o_2<List<AreaViewModel>> queryAreas();

    /**
     * Advertisements are filtered by a device size string.
     */
    o_2<List<ADVViewModel>> queryAdvs(String devSize);

    /**
     * The whole plan goes as one bean, and the reply carries a String.
     */
    o_2<ResponseBase<String>> submitPlayerPlan(PlayerPlanBean playerPlanBean);
}
