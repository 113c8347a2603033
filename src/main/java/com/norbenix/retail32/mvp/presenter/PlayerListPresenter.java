/*
 * Fetches the list of advertising sizes on a background thread. Back on the main thread, it hands
 * the whole list to the adapter and reports the list's size to the view. The view's loading state
 * is shown when the request is subscribed and hidden when the stream ends.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.AdvSizeEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import mvp.contract.tft.AdvDeviceView;
import mvp.contract.tft.AdvSizeModel;

import app.core.BaseObserver;

import app.ui2.AdvSizeAdapter;

public class PlayerListPresenter  extends BasePresenter<AdvSizeModel, AdvDeviceView> {

    /**
     * Must be set before loadAdvSizes delivers a result, because onNext writes the list straight
     * into it.
     */
    public AdvSizeAdapter adapter;

    public PlayerListPresenter(AdvSizeModel model, AdvDeviceView view) {
        super(model, view);
    }

    private void showLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideLoading() throws Throwable {
        view.hideLoading();
    }

    public void loadAdvSizes() {
        model.queryAdvSizes()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new BaseObserver<List<AdvSizeEntity>>() {
                    @Override
                    public void onNext(List<AdvSizeEntity> advSizeEntities) {
                        adapter.setEntities(advSizeEntities);
                        view.onAdvDevices(advSizeEntities.size());
                    }
                });

    }
}
