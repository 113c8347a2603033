package com.norbenix.retail31.mvp.presenter;

import aa.a_2;

import androidx.lifecycle.o_2;

import c9.b_2;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

import contract.ResourceModel;
import contract.ResourceView;

import e9.c_2;

import app.core.BaseObserver;

public class ResourcePresenter extends BasePresenter<ResourceModel, ResourceView> {
    public ResourceAdapter adapter;
    public int page = 1;


    public ResourcePresenter(ResourceModel model, ResourceView rootView) {
        super(model, rootView);
    }

    /**
     * Calls the base first, then loads resource classes. Each call reloads the classes and, after
     * them, page 1.
     */
    @Override
    public void c(o_2 owner) {
        super.c(owner);
        loadResourceClasses();
    }

    public void loadNextPage() {
        loadPage(++page);
    }

    /**
     * Filters are read from the view on every call, so a reload picks up the current class, name
     * and type. Each request asks for thirty items.
     */
    public void loadPage(int page) {
        this.page = page;
        int resourceClassId = mRootView.getResClassId();
        String keyword = mRootView.getResName();
        int resourceType = mRootView.getResType();
        mModel.queryResources(keyword, resourceType, resourceClassId, this.page, 30)
                .subscribeOn(a_2.b()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(b_2.c()).observeOn(b_2.c()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<ResourceViewModel>>() {
                    @Override
                    public void onNext(PageBody<ResourceViewModel> resourceViewModelPageBody) {
                        // This checks the field, not the parameter. If a later loadPage call
                        // changes page before this response arrives, that newer value decides
                        // between replace and append.
                        if (ResourcePresenter.this.page == 1) {
                            adapter.setNewData(resourceViewModelPageBody.getItems(), resourceViewModelPageBody.getItems().size() == 0 ? 4 : 2);
                        } else {
                            adapter.appendData(resourceViewModelPageBody.getItems(), resourceViewModelPageBody.getItems().size() == 0 ? 3 : 2);
                        }

                    }
                });

    }

    public void loadResourceClasses() {
        mModel.getResourceClasses()
                .subscribeOn(a_2.b()).doOnSubscribe(this::showLoadingOnResubscribe)
                .subscribeOn(b_2.c()).observeOn(b_2.c())
                .doFinally(this::hideLoadingOnRefresh)
                .subscribe(new BaseObserver<PageBody<ResourceClass>>() {
                    @Override
                    public void onNext(PageBody<ResourceClass> resourceClassPageBody) {
                        // The view gets the classes before page 1 is requested, and this is the
                        // only place that requests page 1 after a class load.
                        mRootView.onResourceClass(resourceClassPageBody.getItems());
                        loadPage(1);
                    }
                });
    }

    private void showLoadingOnSubscribe(c_2 disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        mRootView.hideLoading();
    }

    private void showLoadingOnResubscribe(c_2 disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnRefresh() throws Throwable {
        mRootView.hideLoading();
    }
}
