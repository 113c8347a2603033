/*
 * Loads a shelf by code, saves an edited shelf, and checks whether a tag id is already stored in
 * the local device table. Saving runs in two stages: saveShelf shows loading and, on code 0, calls
 * unbindDevices, which sends the view's unbind list and hides loading when that request ends, or
 * hides it at once when the list is empty. The local lookup queries deviceInfoDao on the IO
 * scheduler, so that field must be set before checkTagExists runs. Results go back through the
 * view's onShelfResult, tagExistsResult and onSaveResult callbacks.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;
import android.widget.Toast;

import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.mvp.model.entity.Shelf;

import contract.ShelfEditModel;
import contract.UnbindView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import app.core.BaseObserver;
import com.norbenix.retail31.R;

public class ShelfPresenter extends BasePresenter<ShelfEditModel, UnbindView> {
    public DeviceInfoDao deviceInfoDao;

    public ShelfPresenter(ShelfEditModel model, UnbindView rootView) {
        super(model, rootView);
    }

    public void loadShelf(String shelfCode) {
        // Same pattern as the other loads: the model call runs on IO, while the show and hide
        // steps and onNext run on the main thread.
        mModel.getShelf(shelfCode).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnResubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnRefresh)
                .subscribe(new BaseObserver<Shelf>() {
                    @Override
                    public void onNext(Shelf shelf) {
                        mRootView.onShelfResult(shelf);
                    }
                });
    }

    /**
     * Loading is shown here, and this chain hides it only on error. A non-zero code hides it at once,
     * and code 0 hands over to unbindDevices with an empty string.
     */
    public void saveShelf(Shelf shelf) {
        mModel.saveShelf("", shelf).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnLoad)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> mRootView.hideLoading())
                .doFinally(ShelfPresenter::doNothing).subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> strResponseBase) {
                        if (strResponseBase.getCode() == 0) {
                            unbindDevices("");
                        } else {
                            mRootView.hideLoading();

                        }
                    }
                });
    }

    // Loading stays visible here; unbindDevices hides it when the save chain ends
    public static void doNothing() throws Throwable {
    }

    public void checkTagExists(String tagId) {
        // TextUtils.isEmpty is true for null as well as an empty string, so neither starts a
        // lookup or shows loading.
        if (TextUtils.isEmpty(tagId)) {
            return;
        }
        // subscribeOn(Schedulers.io()) moves the create callback, and with it the database query,
        // off the main thread.
        Observable.<List<DeviceInfo>>create(emitter -> queryDeviceByTag(tagId, emitter)).subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<List<DeviceInfo>>() {
                    @Override
                    public void onNext(List<DeviceInfo> deviceInfos) {
                        // Only the first matching device is passed on; with no match the view
                        // receives null.
                        if (deviceInfos.size() > 0) {
                            mRootView.tagExistsResult(deviceInfos.get(0));
                        } else {
                            mRootView.tagExistsResult(null);
                        }
                    }
                });
    }

    private void queryDeviceByTag(String tagId, ObservableEmitter emitter) throws Throwable {
        // The tag id is bound to the placeholder rather than joined into the SQL text; queryRaw
        // takes this where clause.
        String sql = "where " + DeviceInfoDao.Properties.TagId.columnName + " = ?";
        List<DeviceInfo> deviceInfos = deviceInfoDao.queryRaw(sql, tagId);
        // Emits the whole list, empty when nothing matches, then completes so doFinally can hide
        // loading.
        emitter.onNext(deviceInfos);
        emitter.onComplete();
    }

    public void unbindDevices(String s) {
        List<String> unbindDevices = mRootView.getUnbindList();
        // With nothing to unbind, the loading left open by saveShelf is closed here and the save
        // counts as done without a request.
        if (unbindDevices.size() == 0) {
            mRootView.hideLoading();
            mRootView.onSaveResult();
            return;
        }
        String[] deviceIds = Stream.of(unbindDevices)
                .toArray(String[]::new);
        mModel.unbindTags(s, deviceIds).subscribeOn(Schedulers.io())
                .doOnSubscribe(ShelfPresenter::ignoreSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnEnd)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> strResponseBase) {
                        // Codes 3001 and 3004 keep the screen open with a long toast of the
                        // failure prefix and the server message; any other code, including other
                        // non-zero ones, is reported as a successful save.
                        if (strResponseBase.getCode() == 3001 || strResponseBase.getCode() == 3004) {
                            mRootView.showToast(TextUtils.concat(getString(R.string.operation_failed_colon), strResponseBase.getMessage()).toString(), Toast.LENGTH_LONG);
                        } else {
                            mRootView.onSaveResult();
                        }
                    }
                })
        ;
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        mRootView.hideLoading();
    }

    private void showLoadingOnResubscribe(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    private void hideLoadingOnRefresh() throws Throwable {
        mRootView.hideLoading();
    }

    private void showLoadingOnLoad(Disposable disposable) throws Throwable {
        mRootView.showLoading();
    }

    public static void ignoreSubscribe(Disposable disposable) throws Throwable {

    }

    private void hideLoadingOnEnd() throws Throwable {
        mRootView.hideLoading();
    }

}
