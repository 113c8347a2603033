/*
 * Loads one month's holidays up to a given day and gives each one a theme colour from a shared
 * ColorHelper. The list then goes to both the adapter and the view's calendar. The colouring
 * happens in a flatMap on the io thread, before delivery on the main thread. deleteHoliday removes
 * one holiday and reports success, and reloadHolidays repeats the load using the year, month and
 * day fields.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.ui.adapter.HolidayAdapter;

import contract.HolidayView;
import contract.HolidayPageModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import app.presenter.ColorHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import app.core.BaseObserver;

public class HolidayPresenter extends BasePresenter<HolidayPageModel, HolidayView> {

    public HolidayPresenter(HolidayPageModel m, HolidayView v) {
        super(m, v);
    }

    public HolidayAdapter adapter;

    public final ColorHelper colorHelper = new ColorHelper();

    /**
     * Read only by reloadHolidays. loadHolidays takes its own arguments and does not write these
     * fields, so the caller has to keep them in step.
     */
    public int year, month, day;

    private void showProgress(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideProgress() throws Throwable {
        view.hideLoading();
    }

    /**
     * The range runs from day 1 of the month to the given day, without zero padding: month 3 and
     * day 9 give the strings year-3-1 and year-3-9. Page 1 with size 9999 is requested so that the
     * month comes back in one response. No loading indicator is shown.
     */
    public void loadHolidays(int year, int month, int day) {
        String begin = year + "-" + month + "-1";
        String fin = year + "-" + month + "-" + day;
        model.queryHolidayPage(1, 9999, begin, fin)
                .flatMap(new Function<PageBody<Holiday>, ObservableSource<PageBody<Holiday>>>() {
                    @Override
                    public ObservableSource<PageBody<Holiday>> apply(PageBody<Holiday> pageBody) throws Exception {
                        // Colours are assigned in list order before the result reaches the adapter
                        // and the calendar, so both show the same colour for each holiday.
                        // Resetting before each list makes the colours start over, so a reload of the
                        // same list gives each holiday the same colour.
                        synchronized (colorHelper) {
                            // The helper's lock is held across reset and the whole colouring loop,
                            // so two loads running on io threads cannot interleave their colour
                            // sequences.
                            colorHelper.reset();
                            Stream.of(pageBody.getItems())
                                    .forEachIndexed((idx, holiday) -> applySelectedColor(idx, holiday));
                        }
                        return Observable.just(pageBody);
                    }
                    // idx is not used. The colour depends only on how many times nextColor has
                    // been called since the reset.
                    private void applySelectedColor(int idx, Holiday holiday) {
                        holiday.setSelectedThemeColor(colorHelper.nextColor());
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageBody<Holiday>>() {
                    @Override
                    public void onNext(PageBody<Holiday> body) {
                        adapter.setHolidays(body.getItems());
                        view.addSchemeCalendar(body.getItems());
                    }
                });

    }

    public static ColorHelper getColorHelper(HolidayPresenter holidayPresenter) {
        return holidayPresenter.colorHelper;
    }

    public void reloadHolidays() {
        loadHolidays(year, month, day);
    }

    /**
     * Code 0 calls deleteSuccess; any other code ends with only the loading indicator hidden. The
     * list is not reloaded here.
     */
    public void deleteHoliday(int holidayId) {
        final HolidayPresenter that = this;
        model.deleteHoliday(holidayId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> that.showProgress(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> that.hideProgress())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> resp) {
                        if (resp.getCode() == 0) {
                            view.deleteSuccess();
                        }
                    }
                });
    }

}
