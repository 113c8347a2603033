/*
 * Collects a holiday's name, begin date and end date from the view, uploads them with the
 * configured shop code, and turns the server's response code into a view action. Loading is shown
 * on subscribe and hidden when the chain finishes, whatever the outcome.
 */
package com.norbenix.retail31.mvp.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;

import app.core.AppConfig;
import app.core.BaseObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import contract.CreateView;
import contract.HolidayModel;

import io.reactivex.rxjava3.disposables.Disposable;

public class CreateHolidayPresenter extends BasePresenter<HolidayModel, CreateView> {
    public CreateHolidayPresenter(HolidayModel m, CreateView v) {
        super(m,v);
    }

    /**
     * The fields are read in the order name, begin date, end date. Any empty field aborts silently
     * before a request is built, with no toast and no loading state.
     */
    public void createHoliday() {
        String name = v.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        String beginDate = v.getBeginDate();
        if (TextUtils.isEmpty(beginDate)) {
            return;
        }
        String endDate = v.getEndDate();
        if (TextUtils.isEmpty(endDate)) {
            return;
        }
        Holiday holiday = new Holiday();
        holiday.setName(name);
        holiday.setBeginDate(beginDate);
        holiday.setEndDate(endDate);
        // The shop code comes from static AppConfig, so it must be set before this runs.
        holiday.setShopCode(AppConfig.shopCode);
        m.uploadHoliday(holiday)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> stringResponseBase) {
                        // Code 0 is success. Codes 2001, 2002 and 2009 each map to their own
                        // string resource (duplicate date, duplicate name, and the in-repo case).
                        // Any other code shows the server's own message.
                        if (stringResponseBase.getCode() == 0) {
                            v.createSuccess();
                        } else if (stringResponseBase.getCode() == 2001) {
                            v.showToast(R.string.create_holiday_duplicate_date, Toast.LENGTH_LONG);
                        } else if (stringResponseBase.getCode() == 2002) {
                            v.showToast(R.string.create_holiday_duplicate_name, Toast.LENGTH_LONG);
                        } else if (stringResponseBase.getCode() == 2009) {
                            v.showToast(R.string.create_holiday_in_repo, Toast.LENGTH_LONG);
                        } else {
                            v.showToast(stringResponseBase.getMessage(), Toast.LENGTH_LONG);
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable d) throws Throwable {
        v.showLoading();
    }

    private void hideLoadingOnFinally() throws Throwable {
        v.hideLoading();
    }
}
