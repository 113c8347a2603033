/*
 * Loads preview data for ad players and TFT players, and the details of an ad, from the model and
 * passes each result to the view. Each load shows the loading indicator on the main thread when
 * subscribed, runs the model call on an io thread, delivers onNext on the main thread and hides
 * the indicator in doFinally. doFinally runs after completion, after an error or on disposal. The
 * presenter keeps no state of its own, so the three loads are independent and may overlap, each
 * with its own show and hide calls.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.ADVPlayerViewModel;
import com.norbenix.retail31.mvp.model.entity.ADVViewModel;

import contract.AdvPlayerModel;
import contract.AdvPreviewView;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import app.core.BaseObserver;

public class TFTPresenter extends BasePresenter<AdvPlayerModel, AdvPreviewView> {

    @Inject
    public TFTPresenter(AdvPlayerModel model, AdvPreviewView rootView) {
        super(model, rootView);
    }

    /**
     * Results go to previewADVResult, the same callback as loadTftPlayers, so the view cannot
     * tell an ADV display from a TFT by the callback alone.
     */
    public void loadAdvPlayers(String advId, int displayIndex) {
        // subscribeOn(io) sits above doOnSubscribe and subscribeOn(mainThread) below it, so
        // showLoading runs on the main thread while the model call runs on io.
        mModel.getAdvPlayers(advId, displayIndex)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForPreview)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForPreview)
                .subscribe(new BaseObserver<List<ADVPlayerViewModel>>() {
                    @Override
                    public void onNext(List<ADVPlayerViewModel> advPlayerViewModels) {
                        mRootView.previewADVResult(advPlayerViewModels);
                    }
                });
    }

    private void showLoadingForPreview(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForPreview() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Loads the players for one TFT by its id; unlike loadAdvPlayers, it takes no display index.
     */
    public void loadTftPlayers(String tftId) {
        mModel.getTftPlayers(tftId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSearch)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForSearch)
                .subscribe(new BaseObserver<List<ADVPlayerViewModel>>() {
                    @Override
                    public void onNext(List<ADVPlayerViewModel> advPlayerViewModels) {
                        mRootView.previewADVResult(advPlayerViewModels);
                    }
                });
    }

    private void showLoadingForSearch(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForSearch() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Fetches the detail for adsCode and passes the single view model to onADVInfoResult.
     */
    public void loadAdvInfo(String adsCode) {
        mModel.getAdvDetail(adsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForAdvInfo)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForAdvInfo)
                .subscribe(new BaseObserver<ADVViewModel>() {
                    @Override
                    public void onNext(ADVViewModel advPlayerViewModels) {
                        mRootView.onADVInfoResult(advPlayerViewModels);
                    }
                });
    }

    private void showLoadingForAdvInfo(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForAdvInfo() throws Throwable {
        mRootView.hideLoading();
    }
}
