/*
 * Pages through player plans, 20 per page, filtered by the status the view reports when each
 * request is made. A page-1 reply replaces the adapter's items and later pages are appended, so
 * the adapter holds everything loaded so far. Deleting a plan reloads from page 1. The pageNo
 * field is the shared cursor: loadNextPage advances it, and loadPage records whichever page was
 * requested.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.mvp.model.entity.PlayerPlanViewModel;
import com.norbenix.retail32.ui.adapter.PlayerPlanListAdapter;

import io.reactivex.rxjava3.disposables.Disposable;

import mvp.contract.tft.PlayerPlanPageModel;
import mvp.contract.tft.StatusView;

import app.core.BaseObserver;

public class PlayerPlanListPresenter extends BasePresenter<PlayerPlanPageModel, StatusView> {
    /**
     * Page last requested, starting at 1. loadPage overwrites it before the request; a reply is
     * handled by the page number of its own request.
     */
    public int pageNo = 1;
    /**
     * Must be set before any page reply arrives, since onNext writes into it directly.
     */
    public PlayerPlanListAdapter adapter;

    public PlayerPlanListPresenter(PlayerPlanPageModel model, StatusView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideLoading() throws Throwable {
        view.hideLoading();
    }

    public void deletePlan(final int id) {
        // Deleting shows no loading state. Code 0 reloads from the first page so the list no
        // longer holds the deleted plan, code 1003 shows the permission toast, and any other code
        // is ignored here.
        model.deletePlayerPlan(id).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBase<String>>() {

                    @Override
                    public void onNext(ResponseBase<String> response) {
                        if (response.getCode() == 0) {
                            loadFirstPage();
                        } else if (response.getCode() == 1003) {
                            view.showToast("权限不足,无法删除", 1);
                        }
                    }

                });
    }

    public void loadNextPage() {
        // The field is incremented before loading, so after page 1 the next call requests page 2.
        // Two quick calls request pages 2 and 3 even if page 2 has not arrived yet.
        pageNo++;
        loadPage(pageNo);
    }

    public void loadPage(int pageNo) {
        this.pageNo = pageNo;
        int state = view.getStatus();
        model.queryPlayerPlans(state, pageNo, 20).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new BaseObserver<PageBody<PlayerPlanViewModel>>() {
                    @Override
                    public void onNext(PageBody<PlayerPlanViewModel> playerPlanViewModelPageBody) {
                        // pageNo here is the method parameter, not the field, so each reply is
                        // placed by the page it asked for even if the field has moved on.
                        if (pageNo == 1) {
                            adapter.replaceItems(playerPlanViewModelPageBody.getItems());
                        } else {
                            adapter.appendItems(playerPlanViewModelPageBody.getItems());
                        }
                        // An empty page tells the view that loading more is finished, and a
                        // non-empty page hides the empty view. An empty page-1 reply clears the
                        // adapter through replaceItems and also calls loadingMoreComplete.
                        if (playerPlanViewModelPageBody.getItems().isEmpty()) {
                            view.loadingMoreComplete();
                        } else {
                            view.hideEmptyView();
                        }
                    }
                });
    }

    public void loadFirstPage() {
        loadPage(1);
    }


}
