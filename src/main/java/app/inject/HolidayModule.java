package app.inject;

import contract.HolidayView;
import contract.HolidayPageModel;
import app.presenter.HolidaySource;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;

/**
 * Holds the HolidayView that the holiday adapter and page model are built around.
 */
public class HolidayModule {

    public HolidayView view;

    public HolidayModule(HolidayView o) {
        this.view = o;
    }

    /**
     * view must be non-null, or getContext throws. Each call makes a new adapter.
     */
    public HolidayAdapter createAdapter() {
        return new HolidayAdapter(view.getContext());
    }

    /**
     * Returns the same presenter, typed as HolidayPageModel.
     */
    public HolidayPageModel bindHoliday(HolidaySource holidayPresenter) {
        return holidayPresenter;
    }

    public HolidayView getView() {
        return view;
    }
}
