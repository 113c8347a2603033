/*
 * Shows holiday entries in a single-layout card list, filling each card with the name, begin and
 * end times, a theme colour tint and an image chosen by category. Times arrive as UTC strings and
 * are reformatted into the device's zone by two formatters built once per adapter. A long press on
 * a card is passed to the inherited item click listener with the entry and its position.
 */
package com.norbenix.retail32.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;
import com.norbenix.lib.ui.base.UtilsRecyclerViewAdapter;
import com.norbenix.retail31.mvp.model.entity.Holiday;
import com.norbenix.retail32.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.core.AppConfig;

import app.binding.CardBinding;

public class HolidayAdapter extends UtilsRecyclerViewAdapter<Holiday> {

    public final DateFormat displayFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public final DateFormat parseFormat;

    public HolidayAdapter(Context context) {
        super(context);
        displayFormat.setTimeZone(TimeZone.getDefault());
        // Input must be yyyy-MM-dd HH:mm:ss in UTC; Locale.US keeps number parsing independent of
        // the device language.
        parseFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        parseFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    /**
     * Reports the long press as an item click and returns true, so the view treats the long press
     * as handled.
     */
    private boolean onItemLongClick(final Holiday model, final int pos, View view) {
        final BaseRecyclerViewAdapter.OnItemClickListener<Holiday> itemClickListener = this.itemClickListener;

        if (itemClickListener != null) {
            itemClickListener.onItemClick(model, pos);
        }

        return true;
    }

    @Override
    public ViewBinding createViewHolder(int viewType, LayoutInflater inflate, ViewGroup parent) {
        return CardBinding.inflate(inflate, parent, false);
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public void bindViewHolder(ViewBinding binding, Holiday model, int pos) {
        CardBinding vb = (CardBinding) binding;

        vb.caption.setText(model.getName());

        String beginDate = formatDate(model.getBeginDate());
        String endDate = formatDate(model.getEndDate());

        vb.value.setText(beginDate);
        vb.label.setText(endDate);
        vb.filterImage.setColorFilter(model.getSelectedThemeColor());

        // The image URL is the configured base URL plus the theme image path, with the entry's
        // category as a query value; a failed load shows the default image.
        Glide.with(vb.getRoot().getContext())
                .load(TextUtils.concat(AppConfig.baseUrl, "api/theme/themeImage/0?category=" + model.getCategory()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.default_img)
                .into(vb.icon);

        vb.getRoot().setOnLongClickListener(vv -> onItemLongClick(model, pos, vv));
    }

    /**
     * Converts a UTC timestamp to month-day and time in the device zone, so 23:30:00 UTC on a
     * UTC+2 device reads as 01:30 of the next day. If parsing fails, the stack trace is printed
     * and the current time is formatted instead.
     */
    public String formatDate(String date) {
        Date tmpDate = new Date();

        try {
            tmpDate = parseFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return displayFormat.format(tmpDate);
    }
}
