/*
 * Shows a month-paged holiday calendar with a list of holidays. The ViewPager2 starts at January
 * of the current year and opens on the current month. Each page change updates the presenter's
 * year, month and day fields and schedules a reload one second later. The presenter sends results
 * back through addSchemeCalendar, which turns UTC date strings into Dates and attaches them to the
 * page showing at that moment. A long press on a list item offers deletion, and deleteSuccess then
 * reloads the month.
 */
package com.norbenix.retail31.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeFragmentBinding;
import app.core.AppConfig;
import app.dialog.ConfirmDialog;
import app.di2.AppComponent;
import app.di2.HolidayComponent;
import app.inject.HolidayModule;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail31.mvp.presenter.HolidayPresenter;
import com.norbenix.retail31.ui.adapter.HolidayAdapter;
import com.norbenix.retail31.ui.base.BaseActivity;

import contract.HolidayView;

import calendarview.CalendarAdapter;

import calendar.CalendarUtils;
import calendar.Festivity;

import app.common.BackgroundExecutor;
import util.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HolidayActivity extends BaseActivity<HolidayPresenter> implements HolidayView {

    private HomeFragmentBinding binding;

    /**
     * Pixel height of one week row, read from calendar_height. It is used to size the pager to the
     * month's rows.
     */
    private int weekHeight;

    /**
     * Title bar height, added on top of the week rows' height.
     */
    private int weekTitleHeight;

    private DateFormat dateFormat;

    /**
     * Parses the presenter's "yyyy-MM-dd HH:mm:ss" strings as UTC, with Locale.US so parsing does
     * not depend on the device locale.
     */
    private DateFormat utcDateFormat;

    private CalendarAdapter calendarAdapter;

    public HolidayAdapter holidayAdapter;

    @Override
    public void setupComponent(AppComponent appComponent) {
        HolidayComponent.newBuilder()
                .appComponent(appComponent)
                .holidayModule(new HolidayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public View bindView() {
        binding = HomeFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        binding.frame.setOnClickListener(this::viewClick);
        binding.imageButton.setOnClickListener(this::viewClick);
        binding.fab.setOnClickListener(this::viewClick);

        weekHeight = getResources().getDimensionPixelSize(R.dimen.calendar_height);
        weekTitleHeight = getResources().getDimensionPixelSize(R.dimen.height_holiday_titlebar);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(holidayAdapter);
        holidayAdapter.setOnItemLongClickListener((data, position) -> showDeleteDialog(data));

        // Today's date sets the title (day of the month) and the subtitle (medium date format),
        // and positions the calendar on the current month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        binding.titleText.setText(String.valueOf(day));
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        binding.subtitleText.setText(dateFormat.format(calendar.getTime()));

        initCalendarView(year, month);
        initData(year, month);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every onStart, so holidays changed on another screen show up when this one
        // becomes visible again.
        mPresenter.reloadCurrentMonth();
    }

    private void initCalendarView(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // The adapter's base date is January 1 of the given year, and the current page is set to
        // the 0-based month: for example May, month 4, opens page 4.
        calendar.set(year, 0, 1);

        calendarAdapter = new CalendarAdapter(calendar.getTime());
        binding.viewPager.setAdapter(calendarAdapter);

        binding.viewPager.setCurrentItem(month);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Date date = calendarAdapter.getDate(position);
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
                binding.subtitleText.setText(dateFormat.format(date));

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH is 0-based, so 1 is added. day is that month's day count, taken
                // from the page's date.
                mPresenter.month = calendar.get(Calendar.MONTH) + 1;
                mPresenter.year = calendar.get(Calendar.YEAR);
                mPresenter.day = DateUtils.getDaysInMonth(date);
                onCalendarHeightChange(date);

                // The reload runs 1000 ms after the page is selected.
                BackgroundExecutor.execute(queryHoliday, 1000);
            }
        });

        // Sets the starting height from today's month before any page change happens.
        onCalendarHeightChange(new Date(System.currentTimeMillis()));
    }

    public void onCalendarHeightChange(Date date) {
        // The pager height is the computed height of the month's week rows plus the title bar
        // height.
        int height = CalendarUtils.calculateHeight(weekHeight, date);
        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        params.height = height + weekTitleHeight;
        binding.viewPager.setLayoutParams(params);
    }

    @Override
    public void addSchemeCalendar(List<Holiday> holidays) {
        // An empty result clears the page's festivities.
        int index = binding.viewPager.getCurrentItem();
        List<Festivity> list = new ArrayList<>();
        for (Holiday item : holidays) {
            Festivity festivity = new Festivity(item.getName());
            festivity.setSchemeColor(item.getSelectedThemeColor());
            festivity.setStartDate(utcToLocalDateTime(item.getBeginDate()));
            festivity.setEndDate(utcToLocalDateTime(item.getEndDate()));
            list.add(festivity);
        }

        calendarAdapter.addSchemes(list, index);
    }

    @Override
    public void deleteSuccess() {
        mPresenter.reloadCurrentMonth();
    }

    private void viewClick(View view) {
        if (view.getId() == R.id.frame) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            int currentMonth = c.get(Calendar.MONTH);
            // Tapping the frame jumps the pager back to the current month's page.
            binding.viewPager.setCurrentItem(currentMonth);

        } else if (view.getId() == R.id.imageButton) {
            finish();

        } else if (view.getId() == R.id.fab) {
            // A pageCount of 2 opens this package's CreateHolidayActivity; any other value opens
            // the retail32 one.
            startActivity(AppConfig.pageCount == 2 ? CreateHolidayActivity.class : com.norbenix.retail32.ui.activity.CreateHolidayActivity.class);
        }
    }

    /**
     * Parses a UTC string into a Date. If parsing fails, it prints the stack trace and falls back
     * to the current time. A null input is not handled here.
     */
    public Date utcToLocalDateTime(String utcTime) {
        Date utcDate = new Date();
        try {
            utcDate = utcDateFormat.parse(utcTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTime(utcDate);
        return calendar.getTime();
    }

    private final Runnable queryHoliday = () -> mPresenter.reloadCurrentMonth();

    private void initData(int year, int month) {
        mPresenter.year = year;
        // 0-based month becomes 1-based. day is that month's last day, the end of the query range.
        mPresenter.month = month + 1;

        Date date = DateUtils.getFirstDayOfMonth(year, mPresenter.month);
        mPresenter.day = DateUtils.getDaysInMonth(date);
    }

    private void showDeleteDialog(Holiday holiday) {
        // Holidays without a shop code show a toast and cannot be deleted. Otherwise a confirm
        // dialog passes the holiday's ID to deleteHoliday.
        if (TextUtils.isEmpty(holiday.getShopCode())) {
            showToast(R.string.no_shopCode, Toast.LENGTH_LONG);
            return;
        }

        new ConfirmDialog()
                .setTitle(getString(R.string.delete_holiday))
                .setConfirmButton(getString(R.string.delete), (v) -> {
                    mPresenter.deleteHoliday(holiday.getId());
                }).showNow(getSupportFragmentManager(), "confirmDialog");
    }

}
