/*
 * Loads the resource class list when the presenter's lifecycle owner is created, hands it to the
 * view, and then requests the first page of resources. Each page request takes the keyword,
 * resource type and class id from the view at call time, asks for 30 items, and fills a
 * ResourceAdapter, replacing data on page 1 and appending after. page holds the last page
 * requested; adapter must be assigned before responses arrive. Every request shows loading on
 * subscribe and hides it when its stream ends.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.ui.adapter.ResourceAdapter;

import contract.ResourceModel;
import contract.ResourceView;

import io.reactivex.rxjava3.disposables.Disposable;

import app.core.BaseObserver;

public class ResourcePresenter extends BasePresenter<ResourceModel, ResourceView> {
    public ResourceAdapter adapter;
    /**
     * Last page requested; loadPage writes it before building the query, so the query and this
     * field agree at send time.
     */
    public int page = 1;


    public ResourcePresenter(ResourceModel model, ResourceView rootView) {
        super(model, rootView);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Resources are not queried here; the first page follows from the class response.
        loadResourceClasses();
    }

    public void loadNextPage() {
        // From page 1 this requests page 2; the field is advanced before loadPage runs.
        loadPage(++page);
    }

    public void loadPage(int page) {
        this.page = page;
        final int requestedPage = page;
        // Filters are read from the view on each call, so a reload after the user changes them
        // uses the new values.
        int resourceClassId = mRootView.getResClassId();
        String keyword = mRootView.getResName();
        int resourceType = mRootView.getResType();
        mModel.queryResources(keyword, resourceType, resourceClassId, this.page, 30)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<PageBody<ResourceViewModel>>() {
                    @Override
                    public void onNext(PageBody<ResourceViewModel> resourceViewModelPageBody) {
                        // This checks the page this request was made for, so a later loadPage
                        // call that changes the field does not decide between replace and
                        // append for this response.
                        if (requestedPage == 1) {
                            adapter.setNewData(resourceViewModelPageBody.getItems(), resourceViewModelPageBody.getItems().size() == 0 ? 4 : 2);
                        } else {
                            adapter.appendData(resourceViewModelPageBody.getItems(), resourceViewModelPageBody.getItems().size() == 0 ? 3 : 2);
                        }

                    }
                });

    }

    public void loadResourceClasses() {
        mModel.getResourceClasses()
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnResubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnRefresh)
                .subscribe(new BaseObserver<PageBody<ResourceClass>>() {
                    @Override
                    public void onNext(PageBody<ResourceClass> resourceClassPageBody) {
                        mRootView.onResourceClass(resourceClassPageBody.getItems());
                        // Any class response, even one with no items, resets the list to page 1
                        // with the current filters.
                        loadPage(1);
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        mRootView.hideLoading();
    }

    private void showLoadingOnResubscribe(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnRefresh() throws Throwable {
        mRootView.hideLoading();
    }
}
