/*
 * Shows a month-paged calendar that starts at January of the current year, with the holidays of
 * the shown month marked and listed. Paging updates the presenter's year and 1-based month,
 * resizes the pager to fit that month's rows, and schedules a holiday reload a second later.
 * Reloads also happen in onStart and after a delete. The presenter returns holidays through
 * addSchemeCalendar, which parses their UTC time strings into dates for the calendar.
 */
package com.norbenix.retail32.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeActivityBinding;
import app.di2.AppComponent;
import app.di.HolidayActivityComponent;
import app.dialog.ConfirmDialog;
import app.di.modules.HolidayModule;

import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.norbenix.retail32.R;
import com.norbenix.retail32.mvp.presenter.HolidayPresenter;
import com.norbenix.retail32.ui.adapter.HolidayAdapter;

import contract.HolidayView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import calendarview.CalendarAdapter;

import calendar.CalendarUtils;
import calendar.Festivity;

import app.common.BackgroundExecutor;
import util.DateUtils;

public class HolidayActivity extends BaseActivity<HolidayPresenter> implements HolidayView {
    public HolidayAdapter holidayAdapter;

    private HomeActivityBinding binding;
    private CalendarAdapter calendarAdapter;

    /**
     * Pixel heights read from resources: one for each calendar row and one for the title row,
     * added together in onCalendarHeightChange.
     */
    private int weekHeight, weekTitleHeight;
    private DateFormat dateFormat, utcDateFormat;

    /**
     * A single Runnable instance, reused for every reload scheduled after a page change.
     */
    private final Runnable queryHoliday = () -> mPresenter.reloadHolidays();

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        HolidayActivityComponent.builder().appComponent(appComponent).module(new HolidayModule(this)).build().inject(this);
    }

    @Override
    public View bindView() {
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        // Holiday begin and end strings are read in this pattern as UTC times.
        utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        binding.frame.setOnClickListener(this::viewClick);
        binding.imageButton.setOnClickListener(this::viewClick);
        binding.fab.setOnClickListener(this::viewClick);

        weekHeight = getResources().getDimensionPixelSize(R.dimen.calendar_week_font_height);
        weekTitleHeight = getResources().getDimensionPixelSize(R.dimen.calendar_week_font_title_height);

        binding.recyclerView.setAdapter(holidayAdapter);
        // A long press, not a tap, opens the delete confirmation.
        holidayAdapter.setOnItemLongClickListener((item, index) -> {
            showDeleteDialog(item);
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        binding.titleText.setText(String.valueOf(day));

        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        binding.subtitleText.setText(format.format(calendar.getTime()));

        initCalendarView(year, month);
        initData(year, month);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.reloadHolidays();
    }

    private void initCalendarView(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Page 0 is January of the current year, so a page index equals a 0-based month; that is
        // why setCurrentItem(month) lands on the current month here and in viewClick.
        calendar.set(year, 0, 1);
        calendarAdapter = new CalendarAdapter(calendar.getTime());

        binding.viewPager.setAdapter(calendarAdapter);
        binding.viewPager.setCurrentItem(month);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Date date = calendarAdapter.getDate(position);

                DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
                binding.subtitleText.setText(format.format(date));

                Calendar _calendar = Calendar.getInstance();
                _calendar.setTime(date);

                // Calendar.MONTH is 0-based while the presenter's month is 1-based, so page 2
                // (March) sets month 3.
                mPresenter.month = _calendar.get(Calendar.MONTH) + 1;
                mPresenter.year = _calendar.get(Calendar.YEAR);

                onCalendarHeightChange(date);

                // The reload runs on the background executor after 1000 ms rather than at once.
                BackgroundExecutor.schedule(queryHoliday, 1000);
            }
        });

        // Sizes the pager for the current date before any page change has fired.
        onCalendarHeightChange(new Date(System.currentTimeMillis()));
    }

    /**
     * Gives the presenter the starting year, the 1-based month and the month's day count; month 0
     * becomes 1.
     */
    private void initData(int year, int month) {
        mPresenter.year = year;
        mPresenter.month = month + 1;

        Date monthStartDate = DateUtils.getMonthStart(year, mPresenter.month);
        // day holds the month's last day, where the holiday query ends.
        mPresenter.day = DateUtils.getDaysInMonth(monthStartDate);
    }

    private void showDeleteDialog(Holiday item) {
        // Only holidays with a non-empty shop code can be deleted. Confirming calls deleteHoliday,
        // and success comes back through deleteSuccess, which reloads the list.
        if (!TextUtils.isEmpty(item.getShopCode())) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTitle(getString(R.string.confirm_delete_info))
                    .setConfirmButton(getString(R.string.confirm), v -> mPresenter.deleteHoliday(item.getId()))
                    .showNow(getSupportFragmentManager(), "confirmDialog");
        } else {
            showToast(R.string.can_not_delete, Toast.LENGTH_LONG);
        }
    }

    public void onCalendarHeightChange(Date date) {
        int calculateHeight = CalendarUtils.calculateHeight(this.weekHeight, date);

        ViewGroup.LayoutParams lp = binding.viewPager.getLayoutParams();
        // The pager height is the row height for that date's month plus the week title row.
        lp.height = calculateHeight + weekTitleHeight;
        binding.viewPager.setLayoutParams(lp);
    }

    private void viewClick(View view) {
        // frame jumps back to the current month's page, imageButton closes the screen, and fab
        // opens holiday creation.
        if (view.getId() == R.id.frame) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int month = calendar.get(Calendar.MONTH);

            binding.viewPager.setCurrentItem(month);
        } else if (view.getId() == R.id.imageButton) {
            finish();
        } else if (view.getId() == R.id.fab) {
            startActivity(CreateHolidayActivity.class);
        }
    }

    @Override
    public void deleteSuccess() {
        mPresenter.reloadHolidays();
    }

    @Override
    public void addSchemeCalendar(List<Holiday> holidays) {
        // An empty list clears festivities already on the calendar for the current page.
        if (holidays.size() > 0) {
            // Festivities are attached to the current page index, which is the 0-based month.
            int month = binding.viewPager.getCurrentItem();
            List<Festivity> list = new ArrayList<>();

            for (Holiday holiday : holidays) {
                Festivity festivity = new Festivity(holiday.getName());
                festivity.setColor(holiday.getSelectedThemeColor());

                festivity.setBeginDate(utcToLocalDateTime(holiday.getBeginDate()));
                festivity.setEndDate(utcToLocalDateTime(holiday.getEndDate()));
                list.add(festivity);
            }

            calendarAdapter.setFestivities(list, month);
        } else {
            calendarAdapter.setFestivities(new ArrayList<>(), binding.viewPager.getCurrentItem());
        }
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss string as UTC and returns that instant as a Date; on a parse
     * error it prints the stack trace and returns the current time instead.
     */
    public Date utcToLocalDateTime(String utcDateTime) {
        try {
            Date date = utcDateFormat.parse(utcDateTime);
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTimeZone(TimeZone.getDefault());
            calendar.setTime(date);
            return calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }
}
