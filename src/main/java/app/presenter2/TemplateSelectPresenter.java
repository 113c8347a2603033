/*
 * Model for choosing a template per area. It lists areas, lists template groups for an area id,
 * and submits a choice through api.switchTheme. The code enforces no call order; each method
 * independently forwards to one RetailApi call.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.AreaTemplateModel;

public class TemplateSelectPresenter extends ApiPresenter implements AreaTemplateModel {

    public TemplateSelectPresenter(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<List<AreaViewModel>> queryAreas() {
        // AreaPresenter and TemplateBindPresenter make this same area call.
        return api.listAreas();
    }

    @Override
    public Observable<ResponseBase<String>> submitTemplate(int id, String code) {
        // id and code pass to api.switchTheme in that order.
        return api.switchTheme(id, code);
    }

    @Override
    public Observable<List<TemplateViewModel>> queryAreaTemplates(int areaId) {
        // areaId is the only input to api.listTemplateGroups.
        return api.listTemplateGroups(areaId);
    }
}
