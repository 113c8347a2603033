/*
 * Model for the theme-player screen. queryThemePage pages themes by keyword through the API, and
 * queryPlayerLists reads player statistics through the repository.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.ThemePlayerModel;

public class PlayerPresenter extends RepoPresenter implements ThemePlayerModel {

    public PlayerPresenter(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<ThemeViewModel>> queryThemePage(String keywords, int pageNum, int pageSize) {
        // keywords, pageNum and pageSize pass through untouched, so the page numbering base is
        // whatever api.pageThemes expects.
        return api.pageThemes(keywords, pageNum, pageSize);
    }

    @Override
    public Observable<List<PlayerLists>> queryPlayerLists() {
        return repo.queryPlayerStatistics();
    }
}
