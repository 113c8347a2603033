/*
 * Pages through themes that match the keyword held by the view and fills a ThemeAdapter. Loading
 * is shown on subscribe and hidden when each request ends. refresh restarts at page 1 and
 * loadNextPage moves the page field forward by one; both load through loadPage.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import mvp.contract.tft.KeywordView;
import mvp.contract.tft.ThemePageModel;

import app.core.BaseObserver;

import app.ui2.ThemeAdapter;

public class HolidayTemplatePresenter extends BasePresenter<ThemePageModel, KeywordView> {

    public HolidayTemplatePresenter(ThemePageModel m, KeywordView v) {
        super(m, v);
    }

    /**
     * Must be set before the first page arrives, because onNext writes to it without a check.
     */
    public ThemeAdapter adapter;

    /**
     * Page of the most recent request, counted from 1. loadNextPage increments it first, so three
     * next-page calls after a refresh leave it at 4.
     */
    public int page = 1;

    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    public void refresh() {
        loadPage(1);
    }

    public void loadNextPage() {
        ++page;
        loadPage(page);
    }

    /**
     * Requests 20 themes per page. Page 1 replaces the adapter contents and other pages are
     * appended; the page is taken from the request. An empty page tells the view there is
     * nothing more to load. Unlike the task list, no empty state is set.
     */
    public void loadPage(int i) {
        page = i;
        final int requestedPage = i;
        // The keyword is read from the view on each call. Paging on after the keyword changes
        // therefore appends results for the new keyword to the old list.
        String keyword = view.getKeyword();
        final HolidayTemplatePresenter that = this;
        model.queryThemes(keyword, page, 20)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<PageBody<ThemeViewModel>>() {
                    @Override
                    public void onNext(PageBody<ThemeViewModel> themeViewModelPageBody) {
                        if (requestedPage == 1) {
                            that.adapter.setThemes(themeViewModelPageBody.getItems());
                        } else {
                            that.adapter.appendThemes(themeViewModelPageBody.getItems());
                        }
                        if (themeViewModelPageBody.getItems().size() == 0) {
                            that.view.loadingMoreComplete();
                        }
                    }
                });
    }

    public static int getPage(HolidayTemplatePresenter presenter) {
        return presenter.page;
    }
}
