/*
 * Loads templates for a tag type, using a name filter read from the view, and hands them to
 * templateAdapter. The request runs on io, while the loading hooks and the result run on the main
 * thread.
 */
package com.norbenix.retail32.mvp.presenter;

import app.ui2.TemplateAdapter;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.TemplateViewModel;

import mvp.contract.tft.TemplateListModel;
import mvp.contract.tft.TemplateNameView;

import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class TemplatePresenter extends BasePresenter<TemplateListModel, TemplateNameView> {
    /**
     * Never assigned in this class; it is dereferenced for each result, so it must be set before a
     * loadTemplates response arrives.
     */
    public TemplateAdapter templateAdapter;

    public TemplatePresenter(TemplateListModel templateListModel, TemplateNameView rootView) {
        super(templateListModel, rootView);
    }

    private void showListLoading(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideListLoading() throws Throwable {
        mRootView.hideLoading();
    }

    public void loadTemplates(int tagType) {
        // The name is read once per call, so a later edit in the view needs another call.
        String templateName = mRootView.getTemplateName();
        mModel.queryTemplates(templateName, tagType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(this::showListLoading)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(this::hideListLoading)
            .subscribe(new BaseObserver<List<TemplateViewModel>>() {
                @Override
                public void onNext(List<TemplateViewModel> templates) {
                    templateAdapter.setTemplates(templates);
                }
            });
    }
}
