/*
 * Refreshable model contract that pages themes filtered by name, with page before pageSize and
 * both passed as ints.
 */
package mvp.contract.tft;

import app.ui.callback.Refreshable;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import io.reactivex.rxjava3.core.Observable;

public interface ThemePageModel extends Refreshable {
    Observable<PageBody<ThemeViewModel>> queryThemes(String themeName, int page, int pageSize);
}
