/*
 * Resource library model. It pages resources by name, type and class, looks up names for codes,
 * uploads and deletes resources, and lists resource classes. Each method forwards to one RetailApi
 * call and returns its Observable unchanged.
 */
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

public class Resource2Source extends ApiPresenter implements ResourceModel {

    public Resource2Source(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<PageBody<ResourceViewModel>> queryResources(String resName, int resType, int resClassId, int pageNum, int pageSize) {
        return api.pageResources(resName, resType, resClassId, pageNum, pageSize);
    }

    @Override
    public Observable<Map<String, String>> queryResourceNames(String[] codes) {
        return api.getConfig(codes);
    }

    @Override
    public Observable<ResponseBase<String>> deleteResource(int id) {
        return api.deleteResource(id);
    }

    @Override
    public Observable<ResponseBase<Integer>> submitResource(int resClassId, int resType, String resPath, String fileName) {
        // The order is resClassId, resType, resPath, fileName: two ints then two Strings, so a
        // swap within either pair would still compile.
        return api.uploadResource(resClassId, resType, resPath, fileName);
    }

    @Override
    public Observable<PageBody<ResourceClass>> queryResourceClasses() {
        // Only page 1 at size 999 is requested; no further pages are fetched.
        return api.pageResourceClasses(1, 999);
    }
}
