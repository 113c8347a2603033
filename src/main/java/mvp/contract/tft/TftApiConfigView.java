/*
 * View callback that receives an AgentDev result for the TFT API configuration.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail31.mvp.model.entity.AgentDev;

public interface TftApiConfigView extends BaseView {

    void onTFTApiConfig(AgentDev agentDev);
}
