/*
 * Model for the TFT preview screen. It loads the D2M model and a template by id from the API, and
 * sends a preview request through the repository.
 */
package app.presenter2;

import app.api.RetailApi;
import app.api2.RetailRepository;
import com.norbenix.retail31.mvp.model.entity.D2MViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;
import com.norbenix.retail31.mvp.model.req.TFTPreviewEntity;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.TftPreviewModel;

public class PreviewPresenter extends RepoPresenter implements TftPreviewModel {

    public PreviewPresenter(RetailApi api, RetailRepository repo) {
        super(api, repo);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<D2MViewModel> loadD2mModel() {
        return api.getD2m();
    }

    @Override
    public Observable<TemplateViewModel> loadTemplate(int id) {
        return api.getTemplate(id);
    }

    @Override
    public Observable<ResponseBase<String>> previewTft(TFTPreviewEntity entity) {
        // This is the only repository path here. It calls refreshTemplate, which has a different
        // name from previewTft; keep that in mind when tracing the request.
        return repo.refreshTemplate(entity);
    }
}
