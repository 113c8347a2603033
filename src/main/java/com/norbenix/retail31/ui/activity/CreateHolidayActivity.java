/*
 * Collects a title plus a start and end time for a new activity and submits it through the
 * presenter. onPermissionComplete sets the defaults to now and one day later, shows them in two
 * labels and wires the two panels to date pickers that replace either time. The CreateView getters
 * return the values, with times formatted in UTC, or flag the problem and return null.
 * createSuccess shows a result dialog, and confirming it closes the screen.
 */
package com.norbenix.retail31.ui.activity;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import app.di2.AppComponent;
import app.di2.CreateHolidayComponent;
import app.binding.FormBinding;
import app.dialog.ResultDialog;
import app.inject.GroupModule;
import contract.CreateView;

import com.norbenix.lib.ui.widget.TitleView;
import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.presenter.CreateHolidayPresenter;
import com.norbenix.retail31.ui.base.BaseActivity;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 创建活动界面
 */

public class CreateHolidayActivity extends BaseActivity<CreateHolidayPresenter> implements TitleView.TitleClickListener, CreateView, DatePickerDialog.OnDateSetListener {

    private FormBinding binding;

    /**
     * Both are set in onPermissionComplete and changed afterwards only by the pickers.
     */
    private Date startTime;
    private Date endTime;

    /**
     * Display format for the two labels, in the device locale and time zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * Submission format, switched to UTC in onPermissionComplete. For example, at UTC+8 a start
     * shown as 09:30 is sent with the time 01:30.
     */
    private final SimpleDateFormat resultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    @Override
    public View bindView() {
        binding = FormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onPermissionComplete() {
        binding.titleView.setOnTitleClickListener(this);
        Calendar calendar = Calendar.getInstance();
        // The end defaults to exactly one day after the start, so a start at 14:05 gives an end at
        // 14:05 on the next day.
        this.startTime = calendar.getTime();
        calendar.add(Calendar.DATE, 1);
        this.endTime = calendar.getTime();

        binding.hintText.setText(format.format(this.startTime));
        binding.labelText.setText(format.format(this.endTime));

        binding.leftPanel.setOnClickListener(this::viewClick);
        binding.rightPanel.setOnClickListener(this::viewClick);
        // Must run before getBeginDate or getEndDate is called, otherwise resultFormat still uses
        // the default time zone.
        resultFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private void viewClick(View v) {
        // The string resource must hold at least six comma-separated labels, because both pickers
        // read indexes 0 to 5. Fewer labels would throw ArrayIndexOutOfBoundsException.
        String[] firstDayOfWeekText = getString(R.string.first_day_of_week_rule).split(",");
        if (v.getId() == R.id.left_panel) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(System.currentTimeMillis()));
            // The start picker opens on the current start and allows nothing earlier than now.
            new CardDatePickerDialog.Builder(this)
                    .setTitle(getString(R.string.alert_secondary_select_performance_start_date))
                    .showBackNow(false)
                    .setDefaultTime(this.startTime.getTime())
                    .setMinTime(System.currentTimeMillis())
                    .setLabelText(firstDayOfWeekText[0],
                            firstDayOfWeekText[1],
                            firstDayOfWeekText[2],
                            firstDayOfWeekText[3],
                            firstDayOfWeekText[4],
                            firstDayOfWeekText[5]
                    )
                    .setBackGroundModel(0)
                    .setOnChoose(getString(R.string.confirm), aLong -> {
                        // The chooser callback must return a value; it returns null because
                        // nothing needs to be passed back.
                        this.startTime = new Date(aLong);
                        binding.hintText.setText(format.format(this.startTime));
                        return null;
                    })
                    .build()
                    .show();
        } else if (v.getId() == R.id.right_panel) {
            // The end picker opens on the current end and allows nothing before the start as it is
            // when the picker opens.
            new CardDatePickerDialog.Builder(this)
                    .setTitle(getString(R.string.alert_select_performance_end_date))
                    .showBackNow(false)
                    .setDefaultTime(this.endTime.getTime())
                    .setMinTime(this.startTime.getTime())
                    .setLabelText(firstDayOfWeekText[0],
                            firstDayOfWeekText[1],
                            firstDayOfWeekText[2],
                            firstDayOfWeekText[3],
                            firstDayOfWeekText[4],
                            firstDayOfWeekText[5]
                    )
                    .setBackGroundModel(0)
                    .setOnChoose(getString(R.string.confirm), aLong -> {
                        this.endTime = new Date(aLong);
                        binding.labelText.setText(format.format(this.endTime));
                        return null;
                    })
                    .build()
                    .show();
        }

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The form values are available through the CreateView getters below.
        this.mPresenter.createHoliday();
    }

    @Override
    public String[] getPermission() {
        return new String[0];
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

    }

    @Override
    public void createSuccess() {
        // Confirming the result dialog finishes the activity; showNow adds the dialog right away
        // under the tag "messageDialog".
        new ResultDialog()
                .setStatus(0)
                .setMessage(getString(R.string.alert_save_completed_publish_soon))
                .setConfirmListener(view -> finish())
                .showNow(getSupportFragmentManager(), "messageDialog");
    }

    @Override
    public String getBeginDate() {
        // This is null only before onPermissionComplete has set the default. The toast text here
        // is a hard-coded string, not a resource.
        if (this.startTime == null) {
            showToast("请选择开始日期", Toast.LENGTH_LONG);
            return null;
        }
        return this.resultFormat.format(this.startTime);
    }

    public String getCategory() {
        // Reads the same text field as getName, trimmed, but without its empty check.
        return binding.editText.getText().toString().trim();
    }

    @Override
    public String getEndDate() {
        if (this.endTime == null) {
            showToast("请选择结束日期", Toast.LENGTH_LONG);
            return null;
        }
        return this.resultFormat.format(this.endTime);
    }

    @Override
    public String getName() {
        // An empty title sets an error on the field and returns null. Text made only of spaces
        // passes this check and comes back as an empty string after trim.
        if (TextUtils.isEmpty(binding.editText.getText())) {
            binding.editText.setError("请输入活动标题");
            return null;
        }
        return binding.editText.getText().toString().trim();
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        CreateHolidayComponent.newBuilder().appComponent(appComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }


}
