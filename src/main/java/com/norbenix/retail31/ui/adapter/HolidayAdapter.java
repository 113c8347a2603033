/*
 * Shows holidays as rows with a name, a color tint and a date range built from begin and end
 * strings. Those strings are parsed as UTC "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm" in the
 * device's time zone. Taps and long taps are forwarded to the matching listeners when they are
 * set.
 */
package com.norbenix.retail31.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ItemHeaderBinding;

import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.Holiday;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import androidx.viewbinding.ViewBinding;

public class HolidayAdapter extends UtilsRecyclerViewAdapter<Holiday> {

    /**
     * Display pattern in the default locale and, as set in the constructor, the default time zone.
     * SimpleDateFormat is not thread-safe, so both formats should be used only from the thread
     * that binds rows.
     */
    public final DateFormat displayFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public final DateFormat parseFormat;

    public HolidayAdapter(Context context) {
        super(context);
        this.displayFormat.setTimeZone(TimeZone.getDefault());

        // Locale.US keeps parsing independent of the device locale. UTC means a stored 08:00 shows
        // as 16:00 on a device at UTC+8.
        this.parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        this.parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public int getViewType(int viewType) {
        return 0;
    }

    @Override
    public ViewBinding onCreateBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        return ItemHeaderBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindItem(ViewBinding holder, Holiday holiday, int position) {
        ItemHeaderBinding binding = (ItemHeaderBinding) holder;

        binding.textName.setText(holiday.getName());

        final String startDate = formatDate(holiday.getBeginDate());
        final String endDate = formatDate(holiday.getEndDate());
        binding.textDate.setText(TextUtils.concat(startDate, "~", endDate).toString());
        binding.imageColor.setColorFilter(holiday.getSelectedThemeColor());

        binding.getRoot().setOnClickListener(v -> onItemClick(holiday, position, v));
        binding.getRoot().setOnLongClickListener(v -> onItemLongClick(holiday, position, v));
    }

    private boolean onItemLongClick(Holiday holiday, int position, View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemClick(holiday, position);
        }
        // Returning true consumes the long press even when no listener is set, so no ordinary
        // click follows it.
        return true;
    }

    private void onItemClick(Holiday holiday, int position, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holiday, position);
        }
    }

    /**
     * On a ParseException the stack trace is printed and the current time is shown instead.
     */
    public String formatDate(String date) {
        Date btime = new Date();
        try {
            btime = this.parseFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return this.displayFormat.format(btime);
    }
}
