/*
 * Fetches the templates that match a size prefix and class code and hands the list to the view,
 * showing loading while the request runs.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import app.core.BaseObserver;

import contract.TemplateModel;
import contract.TemplateView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CustomPushPresenter extends BasePresenter<TemplateModel, TemplateView> {
    public CustomPushPresenter(TemplateModel m, TemplateView v) {
        super(m,v);
    }

    //按尺寸查询，取前两位
    public void queryTemplates(String size,String clzCode) {
        // An empty or null size returns without a request.
        if (TextUtils.isEmpty(size)) {
            return;
        }
        // substring(0, 2) needs at least two characters; a one-character size throws here, on the
        // caller's thread, before any loading is shown. For example, "213" queries with "21".
        String realSize = size.substring(0, 2);
        m.queryTemplates(realSize,clzCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(
                        new BaseObserver<List<TemplateViewModel>>() {
                            @Override
                            public void onNext(List<TemplateViewModel> templateViewModelList) {
                                v.queryTemplateResult(templateViewModelList);
                            }
                        }
                );
    }

    private void showLoadingOnSubscribe(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        v.hideLoading();
    }

}
