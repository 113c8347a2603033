/*
 * Loads one month of holiday plans into a list adapter and the calendar view, giving each plan a
 * theme colour, and deletes plans on request. The colour pass runs inside flatMap on an io thread,
 * under a lock on themeColors. Results are delivered on the main thread. reloadCurrentMonth
 * repeats the load from the year, month and day fields, which this class never sets itself.
 */
package com.norbenix.retail31.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import com.annimon.stream.Stream;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;

import contract.HolidayView;
import contract.HolidayPageModel;

import app.core.BaseObserver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import app.presenter.ColorHelper;

public class HolidayPresenter extends BasePresenter<HolidayPageModel, HolidayView> {
    /**
     * Must be assigned before a load completes, since onNext passes it the items.
     */
    public HolidayAdapter holidayAdapter;
    /**
     * Read only by reloadCurrentMonth. While unset they stay 0, which gives a start of "0-0-1".
     */
    public int year, month, day;
    public final ColorHelper themeColors = new ColorHelper();

    public HolidayPresenter(HolidayPageModel model, HolidayView view) {
        super(model, view);
    }

    /**
     * 加载日历数据
     *
     * @param year
     * @param month
     */
    public void loadHolidays(int year, int month, int day) {
        // The range runs from day 1 to the given day, without zero padding. For example, month 3
        // with day 31 gives "Y-3-1" to "Y-3-31". Page 1 with size 9999 asks for the whole month in
        // one page.
        String startDate = year + "-" + month + "-1";
        String endDate = year + "-" + month + "-" + day;
        model.queryHolidayPage(1, 9999, startDate, endDate)
                .flatMap(new Function<PageBody<Holiday>, ObservableSource<PageBody<Holiday>>>() {
                    @Override
                    public ObservableSource<PageBody<Holiday>> apply(PageBody<Holiday> pageBody) throws Exception {
                        // Colour state is reset before each list, under a lock, so lists that
                        // arrive together each start their colours over.
                        synchronized (themeColors) {
                            themeColors.clear();
                            Stream.of(pageBody.getItems()).forEachIndexed((index, item) -> {
                                applyThemeColor(index, item);
                            });
                        }
                        return Observable.just(pageBody);
                    }

                    private void applyThemeColor(int index, Holiday holiday) {
                        // Each holiday takes whatever colour the helper reports as current.
                        holiday.setSelectedThemeColor(themeColors.getCurrent());
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PageBody<Holiday>>() {
                    @Override
                    public void onNext(PageBody<Holiday> pageBody) {
                        // The same item list feeds both the adapter and the calendar markings.
                        holidayAdapter.setData(pageBody.getItems());
                        view.addSchemeCalendar(pageBody.getItems());
                    }
                });
    }

    /**
     * 刷新当前月的数据
     */
    public void reloadCurrentMonth() {
        loadHolidays(this.year, this.month, this.day);
    }


    /**
     * 删除假日计划
     *
     * @param id
     */
    public void deleteHoliday(int id) {
        model.deleteHoliday(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(c -> showDeleteLoading(c))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeleteLoading())
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        // Only code 0 notifies the view. Other codes end silently, and no reload
                        // happens here.
                        if (response.getCode() == 0) {
                            view.deleteSuccess();
                        }
                    }
                });
    }

    private void showDeleteLoading(Disposable c) throws Throwable {
        view.showLoading();
    }

    private void hideDeleteLoading() throws Throwable {
        view.hideLoading();
    }
}
