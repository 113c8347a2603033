package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import io.reactivex.rxjava3.core.Observable;
import java.util.Map;
import mvp.contract.tft.ResourceModel;

/**
 * Every method forwards to one api call, and nothing is kept between calls.
 */
public class Resource2Source extends ApiPresenter implements ResourceModel {

    public Resource2Source(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<ResourceViewModel>> queryResources(String key, int tp, int sts, int ap, int pp) {
        return api.pageResources(key, tp, sts, ap, pp);
    }

    @Override
    public Observable<Map<String, String>> queryResourceNames(String[] codes) {
        // The codes array is handed to api.getConfig, and the result maps strings to strings.
        return api.getConfig(codes);
    }

    @Override
    public Observable<ResponseBase<String>> deleteResource(int id) {
        return api.deleteResource(id);
    }

    @Override
    public Observable<ResponseBase<Integer>> submitResource(int tp, int upt, String content, String code) {
        return api.uploadResource(tp, upt, content, code);
    }

    @Override
    public Observable<PageBody<ResourceClass>> queryResourceClasses() {
        // Both page arguments are fixed, so every call sends the same request.
        return api.pageResourceClasses(1, 999);
    }
}
