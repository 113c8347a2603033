/*
 * Binds a batch of tags: the tag ids go to the server first, and only after it answers with code 0
 * are matching DeviceInfo rows written to the local database. The local write is wrapped in an
 * Observable that emits its own code-0 response, so both outcomes reach one observer. That
 * observer resets the injected adapter on success or shows the server message on failure. A
 * loading indicator is shown on the main thread when the chain is subscribed and hidden in
 * doFinally.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.widget.Toast;

import com.annimon.stream.Stream;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import contract.BatchRemoveModel;
import contract.SaveView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.model.TagItem;

import app.core.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class TagPresenter extends BasePresenter<BatchRemoveModel, SaveView> {
    /**
     * Local device table; insertDevices writes one row into it for each bound tag.
     */
    @Inject
    public DeviceInfoDao deviceInfoDao;
    /**
     * Reset only after a successful bind; this presenter never reads its contents.
     */
    @Inject
    public TagUnBindAdapter adapter;

    @Inject
    public TagPresenter(BatchRemoveModel model, SaveView rootView) {
        super(model, rootView);
    }

    /**
     * Ids keep the order of list. The local insert runs only when saveTags answers code 0; any
     * other server response is passed on unchanged.
     */
    public void bindTags(List<TagItem> list) {
        String[] ids = Stream.of(list)
                .map(TagItem::getTagId)
                .toArray(String[]::new);
        mModel.saveTags(ids)
                .flatMap(new Function<ResponseBase<String>, ObservableSource<ResponseBase<String>>>() {
                    @Override
                    public ObservableSource<ResponseBase<String>> apply(ResponseBase<String> response) throws Exception {
                        // The flatMap runs before observeOn, on the thread that delivers the
                        // saveTags response, so the local insert happens there rather than in the
                        // main-thread observer.
                        if (response.getCode() == 0) {
                            return bindTagsFrom(TagPresenter.this, ids);
                        } else {
                            return Observable.just(response);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForBind)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingForBind)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> res) {
                        // Any non-zero code, including codes passed through from the server, is
                        // treated as a failure here. Only code 0 resets the adapter and reports
                        // saveSuccess.
                        if (res.getCode() != 0) {
                            // The toast text is multi_tag_result_error followed directly by the
                            // server's message, with nothing in between.
                            String desc = TextUtils.concat(getString(R.string.multi_tag_result_error), res.getMessage()).toString();
                            mRootView.showToast(desc, Toast.LENGTH_LONG);
                            return;
                        }
                        adapter.reset();
                        mRootView.saveSuccess();
                    }
                });
    }

    private void showLoadingForBind(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingForBind() throws Throwable {
        mRootView.hideLoading();
    }


    /**
     * Returns a raw Observable so it fits the flatMap's return type without a cast; it only
     * delegates to createBindObservable.
     */
    private static Observable bindTagsFrom(TagPresenter self, String[] tags) {
        return self.createBindObservable(tags);
    }


    public final Observable<ResponseBase<String>> createBindObservable(String[] tags) {
        // Observable.create puts off the database work until subscription, and anything
        // insertDevices throws reaches the observer's onError through create.
        return Observable.create(emitter -> {
            insertDevices(tags, emitter);
        });
    }

    /**
     * Builds one DeviceInfo per id, with its tag type set to the id's first two characters ("AB"
     * for "AB1234"). It writes all rows in one transaction with insertOrReplaceInTx, then emits
     * code 0 with message "success" and completes. An id shorter than two characters makes
     * substring throw before any row is written.
     */
    private void insertDevices(String[] ids, ObservableEmitter e) throws Throwable {
        List<DeviceInfo> list = new ArrayList<>();
        for (String tagId : ids) {
            DeviceInfo info = new DeviceInfo();
            info.setTagId(tagId);
            info.setTagType(tagId.substring(0, 2));
            list.add(info);
        }
        deviceInfoDao.insertOrReplaceInTx(list);

        ResponseBase<String> mockResponse = new ResponseBase<>();
        mockResponse.setCode(0);
        mockResponse.setMessage("success");

        e.onNext(mockResponse);
        e.onComplete();
    }
}
