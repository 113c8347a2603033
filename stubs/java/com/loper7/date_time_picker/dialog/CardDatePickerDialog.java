/*
 * Stand-in for CardDatePickerDialog of the library com.github.loperSeven:DateTimePicker, which no
 * registry here serves. It is a real picker in a bottom sheet: one wheel for each displayed field
 * (year, month, day, hour, minute, second, numbered 0 to 5 as in the library), each with its
 * label, starting at the default time; the choose button reports the picked time in milliseconds,
 * never earlier than the minimum time.
 */
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the Builder's settings and one Calendar shared by all wheels; the constructor starts it at
 * the later of the default and minimum time, each wheel change writes its field into it, and
 * updatePickers then re-reads every shown wheel's range and value, so a month change also updates
 * the day wheel's maximum.
 */
public class CardDatePickerDialog extends BottomSheetDialog {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    private CardDatePickerDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        calendar.setTimeInMillis(Math.max(builder.defaultTime, builder.minTime));
        setContentView(buildContent(builder.context));
    }

    private LinearLayout buildContent(Context context) {
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        for (int type : builder.displayTypes) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[type] = picker;
            wheels.addView(picker);
            TextView label = new TextView(context);
            label.setText(builder.labels[type]);
            label.setPadding(dp(context, 4), 0, dp(context, 8), 0);
            wheels.addView(label);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                int field = FIELDS[type];
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // Keep the day inside the new month, e.g. 31 March -> February gives the 28th/29th.
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    calendar.set(field, newVal);
                }
                updatePickers();
            });
        }
        root.addView(wheels);

        if (builder.backNow) {
            Button now = new Button(context);
            now.setText("Now");
            now.setOnClickListener(v -> {
                calendar.setTimeInMillis(Math.max(System.currentTimeMillis(), builder.minTime));
                updatePickers();
            });
            root.addView(now);
        }

        Button choose = new Button(context);
        choose.setText(builder.chooseText);
        choose.setOnClickListener(v -> {
            dismiss();
            if (builder.onChoose != null) {
                builder.onChoose.invoke(Math.max(calendar.getTimeInMillis(), builder.minTime));
            }
        });
        root.addView(choose);

        updatePickers();
        return root;
    }

    private void updatePickers() {
        for (int type = 0; type < FIELDS.length; type++) {
            NumberPicker picker = pickers[type];
            if (picker == null) continue;
            int field = FIELDS[type];
            int min;
            int max;
            int value = calendar.get(field);
            switch (field) {
                case Calendar.YEAR:
                    min = value - 50;
                    max = value + 50;
                    break;
                case Calendar.MONTH:
                    min = 1;
                    max = 12;
                    value += 1;
                    break;
                case Calendar.DAY_OF_MONTH:
                    min = 1;
                    max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                default:
                    min = calendar.getActualMinimum(field);
                    max = calendar.getActualMaximum(field);
                    break;
            }
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(value);
        }
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private boolean backNow = true;
        private long defaultTime = System.currentTimeMillis();
        private long minTime;
        private String[] labels = {"", "", "", "", "", ""};
        private int[] displayTypes = {0, 1, 2, 3, 4};
        private String chooseText = "OK";
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Whether a button that jumps back to the current time is shown.
         */
        public Builder showBackNow(boolean show) {
            this.backNow = show;
            return this;
        }

        public Builder setDefaultTime(long millis) {
            this.defaultTime = millis;
            return this;
        }

        public Builder setMinTime(long millis) {
            this.minTime = millis;
            return this;
        }

        public Builder setLabelText(String year, String month, String day, String hour, String min, String second) {
            this.labels = new String[]{year, month, day, hour, min, second};
            return this;
        }

        /**
         * The library's card background (model 0) is the bottom sheet's own.
         */
        public Builder setBackGroundModel(int model) {
            // The model is ignored, so any card style or background the library would apply
            // through this call never appears here; the sheet always keeps its own background.
            return this;
        }

        /**
         * Which wheels to show: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second.
         */
        public Builder setDisplayType(int... types) {
            this.displayTypes = types;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
