package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.AgentDev;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import d9.o_2;

/**
 * Model contract for one AgentDev record, refreshable like the other models here.
 */
public interface AgentDevModel extends Refreshable {
    /**
     * Looks up by name plus an int type; the result comes wrapped in ResponseBase.
     */
    o_2<ResponseBase<AgentDev>> queryAgentDev(String name, int type);
}
