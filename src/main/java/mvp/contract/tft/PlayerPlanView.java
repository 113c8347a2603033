/*
 * View contract that displays a list of PlayerLists entries.
 */
package mvp.contract.tft;

import app.ui.BaseView;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;

import java.util.List;

public interface PlayerPlanView extends BaseView {
    void showPlayerPlanList(List<PlayerLists> playerLists);
}
