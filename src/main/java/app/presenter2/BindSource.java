/*
 * Resource-binding model. submitBind creates a binding, queryBindResult pages bindings by code and
 * status, and deleteResBind removes one binding by id. Each method forwards to one RetailApi call
 * and returns its Observable unchanged.
 */
package app.presenter2;

import app.api.RetailApi;
import app.presenter.ApiPresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.entity.BindRes;
import io.reactivex.rxjava3.core.Observable;
import mvp.contract.tft.BindModel;

public class BindSource extends ApiPresenter implements BindModel {

    public BindSource(RetailApi api) {
        super(api);
    }

    @Override
    public void onDestroy() {}

    @Override
    public Observable<ResponseBase<Integer>> submitBind(int resId, int bindType, String bindId, int resType) {
        // Three of the four arguments are ints, so reordering them would still compile; keep this
        // order.
        return api.bindRes(resId, bindType, bindId, resType);
    }

    @Override
    public Observable<PageBody<BindRes>> queryBindResult(String code, int status) {
        return api.pageBindRes(code, status);
    }

    @Override
    public Observable<ResponseBase<String>> deleteResBind(int bindId) {
        return api.deleteResBind(bindId);
    }
}
