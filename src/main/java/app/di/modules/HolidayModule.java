/*
 * Keeps the HolidayView passed in and supplies the calendar screen's parts: a new HolidayAdapter
 * per call from that view's context, the stored view itself, and the HolidaySource presenter
 * returned unchanged as its HolidayPageModel.
 */
package app.di.modules;

import com.norbenix.retail32.ui.adapter.HolidayAdapter;
import app.presenter.HolidaySource;
import contract.HolidayView;
import contract.HolidayPageModel;

/**
 * 日历模块
 *
 *
 */
public class HolidayModule {
    public HolidayView view;

    public HolidayModule(HolidayView view) {
        this.view = view;
    }

    public HolidayAdapter provideHolidayAdapter(){
        return new HolidayAdapter(view.getContext());
    }

    public HolidayPageModel bindHolidayView(HolidaySource presenter) {
        return presenter;
    }

    public HolidayView provideHolidayView() {
        return view;
    }

}
