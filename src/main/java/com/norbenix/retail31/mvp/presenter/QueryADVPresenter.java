/*
 * Loads advertisement results for the text in the view's search box, 30 items per page, and feeds
 * them to the adapter. Page 1 replaces the adapter's contents and later pages are appended. Each
 * call also passes a status value chosen by whether the page came back empty.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.ui.adapter.QueryADVAdapter;

import contract.AdvPageModel;
import contract.QueryADVView;

import io.reactivex.rxjava3.disposables.Disposable;

public class QueryADVPresenter extends BasePresenter<AdvPageModel, QueryADVView> {
    public QueryADVAdapter adapter;
    /**
     * The last page requested. loadNextPage pre-increments it, so from the initial 1 the first
     * next-page call asks for page 2.
     */
    public int page=1;

    public QueryADVPresenter(AdvPageModel advPageModel, QueryADVView queryADVView) {
        super(advPageModel, queryADVView);
    }
    private void showSearchProgress(Disposable disposable) {
        view.showLoading();

    }

    private void hideSearchProgress() {
        view.hideLoading();
    }

    public void loadNextPage(){
        loadPage(++page);
    }

    public void loadPage(final int page) {
        // The field is updated before the request, but the observer's branch uses the parameter. A
        // later call therefore cannot change how an earlier response is applied.
        this.page=page;
        String searchText=view.getSearchText().trim();
        model.queryAdvPage(searchText,page,30)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSearchProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSearchProgress)
                .subscribe(new BaseObserver<PageBody<ADVViewModel>>() {
                    @Override
                    public void onNext(PageBody<ADVViewModel> pageBody) {
                        // An empty first page passes 4 to refresh and a non-empty one passes 2. An
                        // empty later page passes 3 to append and a non-empty one passes 2.
                        if (page==1){
                            adapter.refresh(pageBody.getItems(),pageBody.getItems().size()==0?
                                    4: 2);
                        }else {
                            adapter.append(pageBody.getItems(),pageBody.getItems().size()==0?
                                    3:2);

                        }
                    }
                });
    }
}
