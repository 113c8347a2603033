/*
 * Sends out-of-stock changes for a set of tags to the server. uploadOutOfStock reports the tags as
 * out of stock with the "OOS" template, and saveOutOfStock cancels that state. Both build an
 * OutOfStockEntity from the tags' ids and the current AppConfig.shopCode, and show loading while
 * the request runs. Both call saveSuccess when a response arrives, but only the report path checks
 * the response code first.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.widget.Toast;

import app.core.AppConfig;
import app.core.BaseObserver;

import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.req.OutOfStockEntity;

import contract.ConfigSaveView;
import contract.OutOfStockModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import app.model.TagItem;

public class OutOfStockPresenter extends BasePresenter<OutOfStockModel, ConfigSaveView> {
    public OutOfStockPresenter(OutOfStockModel outOfStockModel, ConfigSaveView configSaveView) {
        super(outOfStockModel, configSaveView);
    }

    private void showUploadProgress(Disposable disposable) {
        view.showLoading();

    }

    private void hideUploadProgress() {
        view.hideLoading();
    }

    /**
     * 上传缺货状态数据
     */
    public void uploadOutOfStock(List<TagItem> modifiedItems) {
        // Tag ids are collected into a String array in list order. An empty list still sends a
        // request, with an empty id array.
        String[] idList = Stream.of(modifiedItems).map(TagItem::getTagId).toArray(OutOfStockPresenter::newIdArray);

        OutOfStockEntity entity = new OutOfStockEntity();
        entity.setShopCode(AppConfig.shopCode);
        // The template name marks this request as the out-of-stock report; the cancel request
        // leaves it unset.
        entity.setTemplate("OOS");
        entity.setIdList(idList);
        model.reportOutOfStock(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUploadProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadProgress)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> serverResult) {
                        // Code 8001 shows the tag-disabled message instead of success. Every other
                        // code, zero or not, is treated as a successful save.
                        if (serverResult.getCode() == 8001) {
                            view.showToast(getString(R.string.out_of_stock_tag_disabled), Toast.LENGTH_LONG);
                        } else {
                            view.saveSuccess();
                        }

                    }
                });


    }

    private static String[] newIdArray(int m) {
        return new String[m];
    }

    private void showSaveProgress(Disposable disposable) {
        view.showLoading();
    }

    private void hideSaveProgress() {
        view.hideLoading();
    }

    /**
     * 保存取消缺货状态
     */
    public void saveOutOfStock(List<TagItem> modifiedItems) {
        String[] idList = Stream.of(modifiedItems)
                .map(TagItem::getTagId)
                .toArray(OutOfStockPresenter::newIdListArray);
        OutOfStockEntity entity = new OutOfStockEntity();
        entity.setShopCode(AppConfig.shopCode);
        entity.setIdList(idList);
        model.cancelOutOfStock(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSaveProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSaveProgress)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> serverResult) {
                        // Any response is treated as success, whatever its code.
                        view.saveSuccess();
                    }
                });

    }

    private static String[] newIdListArray(int size) {
        return new String[size];
    }
}
