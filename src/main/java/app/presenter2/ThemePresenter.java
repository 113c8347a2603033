/*
 * Theme list model. queryThemes pages themes by name through api.pageThemes, the same call that
 * PlayerPresenter.queryThemePage makes, so both screens share its paging behaviour.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.ThemePageModel;

public class ThemePresenter extends ApiPresenter implements ThemePageModel {

    public ThemePresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<ThemeViewModel>> queryThemes(String themeName, int page, int pageSize) {
        // themeName, page and pageSize pass to api.pageThemes unchanged.
        return api.pageThemes(themeName, page, pageSize);
    }
}
