/*
 * Loads two independent lists: the player plans, passed straight to the view, and the first 20
 * themes for an empty keyword, put into the adapter. Both requests run on the io thread, deliver
 * on the main thread and show no loading indicator.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail32.mvp.model.entity.PlayerLists;
import com.norbenix.retail32.mvp.model.entity.ThemeViewModel;

import java.util.List;

import mvp.contract.tft.PlayerPlanView;
import mvp.contract.tft.ThemePlayerModel;

import app.core.BaseObserver;

import app.ui2.ThemeAdapter;

public class LCDESLPresenter extends BasePresenter<ThemePlayerModel, PlayerPlanView> {

    public LCDESLPresenter(ThemePlayerModel m, PlayerPlanView v) {
        super(m, v);
    }

    /**
     * Must be set before loadTemplates delivers, because onNext writes to it directly.
     */
    public ThemeAdapter adapter;

    public void loadPlayerPlans() {
        final LCDESLPresenter that = this;
        model.queryPlayerLists()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PlayerLists>>() {
                    @Override
                    public void onNext(List<PlayerLists> playerLists) {
                        that.view.showPlayerPlanList(playerLists);
                    }
                });
    }

    public void loadTemplates() {
        final LCDESLPresenter that = this;
        // Uses an empty keyword and page 1 of size 20; later pages are not loaded here.
        model.queryThemePage("", 1, 20)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageBody<ThemeViewModel>>() {
                    @Override
                    public void onNext(PageBody<ThemeViewModel> themeViewModelPageBody) {
                        that.adapter.setThemes(themeViewModelPageBody.getItems());
                    }
                });
    }
}
