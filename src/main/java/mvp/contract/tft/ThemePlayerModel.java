/*
 * Refreshable model contract that pages themes by name and lists PlayerLists entries;
 * queryThemePage has the same argument shape as ThemePageModel.queryThemes.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ThemePlayerModel extends Refreshable {
    Observable<PageBody<ThemeViewModel>> queryThemePage(String themeName, int pageNum, int pageSize);

    Observable<List<PlayerLists>> queryPlayerLists();
}
