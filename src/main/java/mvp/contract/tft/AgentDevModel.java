/*
 * Refreshable model contract with one query, which takes a name and an int type and emits a
 * ResponseBase wrapping an AgentDev.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.AgentDev;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import io.reactivex.rxjava3.core.Observable;

public interface AgentDevModel extends Refreshable {
    Observable<ResponseBase<AgentDev>> queryAgentDev(String name, int type);
}
