/*
 * Drives the tag-unbinding screen: each public method starts one Rx request, shows the view's
 * loading indicator while it runs, and hides it when the stream ends. Results reach the view on
 * the main thread. The AP list and bind-state loads pass their data straight through, the two
 * unbind calls turn a response code into success or a toast, and the tag check looks up local
 * device records by tag id. The adapter and DAO fields are set from outside and must be assigned
 * before the methods that read them are called.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.model.entity.APEntity;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.ui.adapter.TagUnBindAdapter;

import contract.ApBindView;
import contract.ApModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

import app.model.TagItem;

import app.core.BaseObserver;
import com.norbenix.retail31.R;

public class UnbindPresenter extends BasePresenter<ApModel, ApBindView> {
    /**
     * Must be assigned before checkTagExists runs, because the io-thread query reads it directly.
     */
    public DeviceInfoDao deviceInfoDao;
    /**
     * Supplies the tag ids sent by both unbindTag and unbindAllTags, so it must be set before
     * either is called.
     */
    public TagUnBindAdapter tagUnBindAdapter;

    public UnbindPresenter(ApModel apModel, ApBindView rootView) {
        super(apModel, rootView);
    }

    public void loadAPList() {
        // The first subscribeOn puts the request on the io scheduler, while the later mainThread
        // subscribeOn makes doOnSubscribe, and so showLoading, run on the main thread. doFinally
        // hides the indicator after completion, error or disposal alike.
        mp.getApList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showAPLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideAPLoading)
                .subscribe(new BaseObserver<List<APEntity>>() {
                    @Override
                    public void onNext(List<APEntity> values) {
                        rootView.showAPList(values);
                    }
                });
    }

    private void showAPLoading(Disposable disposable) {
        rootView.showLoading();
    }

    private void hideAPLoading() {
        rootView.hideLoading();
    }

    public void loadBindAPState() {
        mp.getApMap()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBindAPLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideBindAPLoading)
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> values) {
                        // A missing ISBINDAP key keeps the value false, and Boolean.parseBoolean
                        // yields true only for "true" in any letter case, so "1", "yes" or a null
                        // value all mean not bound.
                        boolean isBindAP = false;
                        if (values.containsKey("ISBINDAP")) {
                            isBindAP = Boolean.parseBoolean(values.get("ISBINDAP"));
                        }
                        rootView.setBindAP(isBindAP);
                    }
                });
    }

    private void showBindAPLoading(Disposable disposable) {
        rootView.showLoading();
    }

    private void hideBindAPLoading() {
        rootView.hideLoading();
    }

    public void unbindTag(String apId) {
        // Every item currently in the adapter is sent, not a selection. The generator sizes the
        // array to the mapped element count, so an empty adapter sends an empty array.
        String[] unbindTagList = Stream.of(tagUnBindAdapter.getData())
                .map(TagItem::getTagId)
                .toArray(UnbindPresenter::createStringArrayForUnbind);

        mp.unbindTags(apId, unbindTagList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUnbindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUnbindLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> t) {
                        // Code 0 means success, and 3001 and 3004 show the server message after
                        // the failure prefix. Any other code changes nothing in the view apart
                        // from the loading indicator being hidden.
                        if (t.getCode() == 0) {
                            rootView.unBindSuccess();
                        } else if (t.getCode() == 3001
                                || t.getCode() == 3004) {
                            rootView.showToast(
                                    TextUtils.concat(getString(R.string.operation_failed_colon), t.getMessage()).toString(),
                                    1);
                        }
                    }
                });
    }

    private void showUnbindLoading(Disposable disposable) {
        rootView.showLoading();
    }

    private void hideUnbindLoading() {
        rootView.hideLoading();
    }

    /**
     * Array generator for Stream.toArray, which passes the number of mapped ids; for example,
     * three adapter items give a String[3].
     */
    private static String[] createStringArrayForUnbind(int size) {
        return new String[size];
    }

    public void unbindAllTags() {
        String[] unbindTagList = Stream.of(tagUnBindAdapter.getData())
                .map(TagItem::getTagId)
                .toArray(UnbindPresenter::createStringArrayForUnbindAll);

        // Unlike unbindTag, no AP id is passed here, only the same full list of adapter tag ids.
        mp.unbindTfts(unbindTagList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUnbindAllLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUnbindAllLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> t) {
                        if (t.getCode() == 0) {
                            rootView.unBindSuccess();
                        } else if (t.getCode() == 3102) {
                            rootView.showToast(R.string.operation_failed_colon, 1);
                        }
                    }
                });
    }

    private void showUnbindAllLoading(Disposable disposable) {
        rootView.showLoading();
    }

    private void hideUnbindAllLoading() {
        rootView.hideLoading();
    }

    private static String[] createStringArrayForUnbindAll(int size) {
        return new String[size];
    }

    public void checkTagExists(String tagId) {
        // A null or empty id returns before any query, so no loading indicator appears and the
        // view gets no tagExistsResult call.
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        // create defers the database read until subscription, so it runs on the io scheduler
        // instead of on the calling thread.
        Observable.<List<DeviceInfo>>create(observableEmitter -> queryDeviceByTagId(tagId, observableEmitter))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(UnbindPresenter.this::showTagCheckLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(UnbindPresenter.this::hideTagCheckLoading)
                .subscribe(new BaseObserver<List<DeviceInfo>>() {
                    @Override
                    public void onNext(List<DeviceInfo> deviceInfos) {
                        // Several records may share the tag id, but only the first one returned is
                        // passed on; null tells the view that none was found.
                        if (deviceInfos.size() > 0) {
                            rootView.tagExistsResult(deviceInfos.get(0));
                        } else {
                            rootView.tagExistsResult(null);
                        }
                    }
                });

    }

    private void showTagCheckLoading(Disposable disposable) {
        rootView.showLoading();
    }

    private void hideTagCheckLoading() {
        rootView.hideLoading();
    }

    private void queryDeviceByTagId(String tagId, ObservableEmitter<List<DeviceInfo>> observableEmitter) {
        // The tag id is bound as the ? argument and only the column name is spliced into the
        // clause text.
        List<DeviceInfo> list = deviceInfoDao.queryRaw("where " + DeviceInfoDao.Properties.TagId.columnName + " = ?", tagId);
        // Emits the whole list once and then completes, which triggers doFinally. An exception
        // thrown by the query is routed to onError by Observable.create.
        observableEmitter.onNext(list);
        observableEmitter.onComplete();
    }
}
