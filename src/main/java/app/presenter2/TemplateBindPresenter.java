/*
 * Model for binding templates to ads and to TFT devices. Area lists and TFT info come from the
 * API, while ad lookups and both bind operations go through the repository. bindAdv and bindTft
 * take the same TFTBindEntity type and both return the resulting template list; they differ only
 * in which repository method they call.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.ADVDisplay;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TFTInfo;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail32.mvp.model.req.TFTBindEntity;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import mvp.contract.tft.TftBindModel;

public class TemplateBindPresenter extends RepoPresenter implements TftBindModel {

    public TemplateBindPresenter(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<List<AreaViewModel>> queryAreas() {
        return api.listAreas();
    }

    @Override
    public Observable<ADVDisplay> queryAdvDisplay(String keywords, int bindType) {
        return repo.queryAdvDisplay(keywords, bindType);
    }

    @Override
    public Observable<ResponseBase<List<TemplateViewModel>>> bindAdv(TFTBindEntity params) {
        return repo.bindAdvTemplate(params);
    }

    @Override
    public Observable<List<ADVViewModel>> queryAdvs(String keywords) {
        // This is the same repository search that AreaPresenter.queryAdvs uses.
        return repo.searchAdvDisplay(keywords);
    }

    @Override
    public Observable<ResponseBase<TFTInfo>> queryTftInfo(String deviceId) {
        // This is the same call as TftInfoPresenter.queryTftInfo, so both screens read device info
        // the same way.
        return api.getTft(deviceId);
    }

    @Override
    public Observable<ResponseBase<List<TemplateViewModel>>> bindTft(TFTBindEntity entity) {
        return repo.bindTftTemplate(entity);
    }
}
