/*
 * Template list model with a single keyword query against api.listTemplates.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.TemplateListModel;

public class TemplateListPresenter extends ApiPresenter implements TemplateListModel {

    public TemplateListPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<List<TemplateViewModel>> queryTemplates(String keywords, int accessory) {
        // The first argument is fixed to "5C" and the third to -1; callers set only keywords and
        // accessory.
        return api.listTemplates("5C", keywords, -1, accessory);
    }
}
