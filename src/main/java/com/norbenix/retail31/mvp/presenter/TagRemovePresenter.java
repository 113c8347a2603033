/*
 * Unbinds every tag held in the injected adapter: the ids go to the server for batch deletion, and
 * only after it answers with code 0 are the matching DeviceInfo rows deleted locally. The local
 * delete is wrapped in an Observable that emits its own code-0 response, so both paths reach one
 * observer. On code 0 that observer resets the adapter and reports submitSuccess. Otherwise it
 * shows a generic failure toast, without the server's message.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.widget.Toast;

import com.annimon.stream.Stream;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import contract.BatchDeleteModel;
import contract.SubmitView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import javax.inject.Inject;

import app.model.TagItem;

import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.norbenix.retail31.R;

public class TagRemovePresenter extends BasePresenter<BatchDeleteModel, SubmitView> {
    @Inject
    public TagUnBindAdapter adapter;
    @Inject
    public DeviceInfoDao deviceInfoDao;

    @Inject
    public TagRemovePresenter(BatchDeleteModel model, SubmitView rootView) {
        super(model, rootView);
    }


    /**
     * Ids are read from the adapter at call time, in the adapter's order, so items added later are
     * not part of this request.
     */
    public void removeTags() {
        String[] ids = Stream.of(adapter.getItems())
                .map(TagItem::getTagId)
                .toArray(String[]::new);
        mModel.deleteBatch(ids)
                .flatMap(new Function<ResponseBase<String>, ObservableSource<ResponseBase<String>>>() {
                    @Override
                    public ObservableSource<ResponseBase<String>> apply(ResponseBase<String> response) throws Exception {
                        // Runs on the thread that delivers the deleteBatch response, before
                        // observeOn, so the local delete happens outside the main-thread observer.
                        // Any non-zero server response skips the local delete.
                        if (response.getCode() == 0){
                            return removeTagsFrom(TagRemovePresenter.this, ids);
                        }else{
                            return Observable.just(response);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForRemove)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForRemove)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> baseResponse) {
                        if (baseResponse.getCode() == 0){
                            adapter.reset();
                            mRootView.submitSuccess();
                        }else{
                            mRootView.showToast(getString(R.string.operation_failed), Toast.LENGTH_LONG);
                        }
                    }
                });
    }


    private void showLoadingForRemove(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForRemove() throws Throwable {
        mRootView.hideLoading();
    }

    /**
     * Raw-typed wrapper that lets the flatMap return the delete Observable; it only delegates to
     * createRemoveObservable.
     */
    private static Observable removeTagsFrom(TagRemovePresenter self, String[] tags) {
        return self.createRemoveObservable(tags);
    }


    public final Observable<ResponseBase<String>> createRemoveObservable(String[] tags) {
        return Observable.create(emitter -> {
            deleteDevices(tags, emitter);
        });
    }

    /**
     * Deletes the rows whose keys equal the given tag ids in one transaction, then emits code 0
     * with message "success" and completes. If the delete throws, Observable.create sends the
     * error to onError and no success is emitted.
     */
    private void deleteDevices(String[] ids, ObservableEmitter e) throws Throwable {
        //批量删除 删除列表
        deviceInfoDao.deleteByKeyInTx(ids);

        //返回成功
        ResponseBase<String> mockResponse = new ResponseBase<>();
        mockResponse.setCode(0);
        mockResponse.setMessage("success");
        e.onNext(mockResponse);
        e.onComplete();
    }
}
