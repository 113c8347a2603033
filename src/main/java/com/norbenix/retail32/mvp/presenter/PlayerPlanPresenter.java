/*
 * Supports composing and sending a player plan. It loads the list of areas, loads the
 * advertisements for a chosen area, and submits the plan the view builds. Areas are fetched once
 * and kept in the areas field, so later calls reuse them without a request. Before display, each
 * advertisement whose display count is not 1 becomes two entries marked A and B, and every entry's
 * mac gets a screen-index prefix. Each request shows the view's loading state on subscribe and
 * hides it when the stream ends.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;
import com.norbenix.retail31.mvp.model.entity.AreaViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.model.req.PlayerPlanBean;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import mvp.contract.tft.PlayerPlanModel;
import mvp.contract.tft.PlayerPlanPushView;

import app.core.BaseObserver;

public class PlayerPlanPresenter extends BasePresenter<PlayerPlanModel, PlayerPlanPushView> {
    /**
     * Used only to copy advertisements in loadAdvList, so it must be set before that method's
     * results are mapped.
     */
    public Gson gson;
    /**
     * Cache for loadAreas, where null means not yet loaded. It stays null until the first reply
     * arrives, so each call made before then starts its own request.
     */
    public List<AreaViewModel> areas;

    public PlayerPlanPresenter(PlayerPlanModel model, PlayerPlanPushView view) {
        super(model, view);
    }

    private void showPushLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hidePushLoading() throws Throwable {
        view.hideLoading();
    }

    private void showAreaLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideAreaLoading() throws Throwable {
        view.hideLoading();
    }

    private void showAdvLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideAdvLoading() throws Throwable {
        view.hideLoading();
    }


    public void pushPlayerPlan() {
        // A null plan from the view ends the call before any request is made or any loading state
        // is shown.
        final PlayerPlanBean body = view.getPlayerPlan();
        if (body == null) {
            return;
        }
        model.submitPlayerPlan(body).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showPushLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hidePushLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Only code 0 counts as success. Every other code shows the push-failure
                        // toast.
                        if (response.getCode() == 0) {
                            view.pushSuccess();
                        } else {
                            view.showToast(R.string.push_fail, 1);
                        }
                    }
                });
    }

    public void loadAreas() {
        if (areas != null) {
            view.showAreaList(areas);
        } else {
            model.queryAreas().subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showAreaLoading)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::hideAreaLoading)
                    .subscribe(new BaseObserver<List<AreaViewModel>>() {
                        @Override
                        public void onNext(List<AreaViewModel> areaViewModels) {
                            view.showAreaList(areaViewModels);
                            areas = areaViewModels;
                        }
                    });
        }
    }

    public void loadAdvList(String areaId) {
        model.queryAdvs(areaId).flatMap(new Function<List<ADVViewModel>, ObservableSource<List<ADVViewModel>>>() {
            @Override
            public ObservableSource<List<ADVViewModel>> apply(List<ADVViewModel> advViewModels) throws Throwable {
                // Builds a new list with one entry per single-screen ad and two per other ad. For
                // example, two ads with display counts 1 and 2 give three entries.
                final List<ADVViewModel> advs = new ArrayList<>();
                for (ADVViewModel adv : advViewModels) {
                    ADVViewModel adv2;
                    // Any display count other than 1, including 0, takes the two-screen branch.
                    if (adv.getDisplayCount() != 1) {
                        advs.add(adv);
                        // 双屏广告
                        adv2 = gson.fromJson(gson.toJson(adv), ADVViewModel.class);
                        adv.setName("A:" + adv.getName());
                        adv.setMac("0" + adv.getMac());
                        adv2.setName("B:" + adv2.getName());
                        adv2.setMac("1" + adv2.getMac());
                        advs.add(adv2);
                    } else {
                        // 单屏广告
                        adv.setMac("0" + adv.getMac());
                        advs.add(adv);
                    }
                }
                return Observable.just(advs);
            }
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAdvLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideAdvLoading)
                .subscribe(new BaseObserver<List<ADVViewModel>>() {
                    @Override
                    public void onNext(List<ADVViewModel> advViewModels) {
                        view.showADV(advViewModels);
                    }
                });


    }
}
