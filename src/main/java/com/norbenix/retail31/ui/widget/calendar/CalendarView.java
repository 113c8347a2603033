/*
 * Draws a month grid of day numbers with a second line of lunar, festival or solar-term text under
 * each day, plus colored bars for festivity date ranges supplied by the caller. updateCalendar
 * turns date into the grid's starting cursor, the cell count and the height that onMeasure
 * reports. onDraw walks cursor forward one day per cell, draws each cell, collects festivity spans
 * for each row and labels them. It then rewinds cursor by cellCount so the next draw starts from
 * the same Sunday.
 */
package com.norbenix.retail31.ui.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.norbenix.retail31.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calendar.CellSpan;
import calendar.Festivity;
import calendar.CalendarUtil;

import androidx.core.content.ContextCompat;

public class CalendarView extends View {
    public final Context context;
    public TextPaint numberPaint;
    public Date date;
    /**
     * Holds the date of the cell being drawn; between draws it holds the Sunday on or before the
     * first of the month, which onDraw relies on because it advances this object in place.
     */
    public Calendar cursor;//游标
    /**
     * Calendar.MONTH value (0-based) of the displayed month; cells from other months are grayed.
     */
    public int currentMonth;
    public List<Festivity> festivities;
    public float lunarOffset;

    public int cellHeight;
    public int totalHeight;
    public int headerHeight;
    /**
     * Counts every day in the grid, including the leading and trailing days of neighbouring
     * months; it is always a multiple of 7 because the grid runs from Sunday through Saturday.
     */
    public int cellCount;
    public Paint bgPaint;
    public TextPaint lunarPaint;

    public CalendarView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, truncated to 3.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Wraps text to the rect's width, centres it horizontally and draws it from the rect's
     * top-left; the rect's height does not clip it. Rects with no width are skipped, and any
     * exception from layout or drawing is only printed.
     */
    public final void drawTextInRect(Canvas canvas, String text, RectF rect, TextPaint textPaint) {
        if (rect.width() <= 0) return;
        try {
            StaticLayout sl = new StaticLayout(text, textPaint, (int) rect.width(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
            // 使用StaticLayout实现内边距绘制
            canvas.save();
            canvas.translate(rect.left, rect.top);
            sl.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints a 56 px strip at the top of the cell in the festivity's color. The first day's
     * rounded rect reaches 20 px into the next cell and the last day's reaches 20 px into the
     * previous one, so only the outer ends of the bar look rounded. When a festivity is found,
     * numberPaint is switched to the darker festivity text color.
     */
    public final Festivity drawFestivity(Canvas canvas, int month, int day, RectF rect) {
        Festivity festivity = findFestivity(month, day);
        if (festivity == null) return null;
        RectF r = new RectF(rect.left, rect.top, rect.right, rect.top + 56);
        bgPaint.setColor(festivity.getColor());
        if (festivity.getStartDay() == day) {
            canvas.drawRoundRect(r.left, r.top, r.right + 20, r.bottom, 26, 26, bgPaint);
        } else if (festivity.getEndDay() == day) {
            canvas.drawRoundRect(r.left - 20, r.top, r.right, r.bottom, 26, 26, bgPaint);
        } else {
            canvas.drawRect(r, bgPaint);
        }
        numberPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));
        return festivity;
    }

    /** 绘制头部周几 */
    public final void drawWeekdayHeader(Canvas canvas, float cellWidth) {
        // Labels are in Sunday-first order to match column 0 = Sunday in the grid built by
        // updateCalendar.
        String[] daysOfWeek = {"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"};
        TextPaint mWeekTextPaint;
        float mZoneWidth;
        float paddingStart = getPaddingStart();
        float paddingTop = getPaddingTop();
        //绘制起始的坐标
        float mWeekDrawStartX = paddingStart;
        mZoneWidth = cellWidth;
        //循环绘制每一个日期
        float startX = mWeekDrawStartX;
        float startY = paddingTop;
        mWeekTextPaint = new TextPaint();
        mWeekTextPaint.setAntiAlias(true);
        mWeekTextPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_15sp));
        int mWeekHeight = headerHeight;
        mWeekTextPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
        for (int i = 0; i < daysOfWeek.length; i++) {
            RectF rectF = new RectF(startX, startY, startX + mZoneWidth, startY + mWeekHeight - 10);
            drawTextInRect(canvas, daysOfWeek[i], rectF, mWeekTextPaint);
            //每次绘制完更新坐标
            startX += mZoneWidth;
        }
    }

    public final void initView(Context context) {
        CalendarUtil.init(context);
        cellHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_40);
        headerHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_46);
        festivities = new ArrayList<>();

        numberPaint = new TextPaint();
        numberPaint.setAntiAlias(true);
        numberPaint.setStrokeWidth(2);
        numberPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        numberPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_15sp));
        numberPaint.setColor(ContextCompat.getColor(context, R.color.color_444444));
        //计算自定义的基线偏移，使上下两个TEXT居中
        Paint.FontMetrics fontMetrics = numberPaint.getFontMetrics();
        // Descent plus half the full line height plus 1 dp places the second line just below the
        // day number.
        lunarOffset = fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2
                + dpToPx(getContext(), 1);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xFFDF1356);

        lunarPaint = new TextPaint();
        lunarPaint.setAntiAlias(true);
        lunarPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_10sp));
        lunarPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));

        date = new Date(System.currentTimeMillis());
        updateCalendar();
    }

    /**
     * Month is compared directly with the festivity months, and onDraw passes the 0-based
     * Calendar.MONTH value, so both must use the same numbering. For a festivity from month 2 day
     * 28 to month 3 day 2, (2,29) and (3,1) match but (3,3) does not.
     */
    public final Festivity findFestivity(int month, int day) {
        for (Festivity festivity : festivities) {
            // The first festivity in list order wins when ranges overlap. Day bounds apply only
            // in the start and end months.
            if (festivity.getStartMonth() <= month && festivity.getEndMonth() >= month) {
                if ((festivity.getStartMonth() < month || festivity.getStartDay() <= day)
                        && (festivity.getEndMonth() > month || festivity.getEndDay() >= day)) {
                    return festivity;
                }
            }
        }
        return null;
    }

    public final void updateCalendar() {
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.setTime(date);
        //给定月份第一天
        monthCalendar.set(Calendar.DATE, 1);
        currentMonth = monthCalendar.get(Calendar.MONTH);

        //给定月份第一天所在周的第一天，1 对应周日
        int firstIndex = monthCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        cursor = Calendar.getInstance();
        cursor.setTime(monthCalendar.getTime());
        // A month starting on Wednesday (DAY_OF_WEEK 4) gives firstIndex 3, so cursor steps back
        // three days to the preceding Sunday.
        if (firstIndex > 0) {
            cursor.add(Calendar.DATE, -firstIndex);
        }
        Calendar c = Calendar.getInstance();
        // Day is set to 1 before year and month so that a current day such as the 31st cannot roll
        // a shorter target month into the next one; the day is then moved to the month's last day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, monthCalendar.get(Calendar.YEAR));
        c.set(Calendar.MONTH, monthCalendar.get(Calendar.MONTH));
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        //最后一天所在周最后一天
        int lastIndex = 7 - (c.get(Calendar.DAY_OF_WEEK));
        //实际天数+前后空留
        cellCount = c.get(Calendar.DAY_OF_MONTH) + firstIndex + lastIndex;
        // Example: 31 days starting on Wednesday (3 leading days) and ending on Friday
        // (DAY_OF_WEEK 6, 1 trailing day) gives 35 cells, 5 rows and a totalHeight of 5 ×
        // cellHeight.
        double ceil = Math.ceil((double) cellCount / 7.0d);
        totalHeight = (int) (ceil * cellHeight);

        requestLayout();//请求重新布局
    }

    /**
     * Copies the given entries into the view's own list, then rebuilds the grid for the new date.
     */
    public void setDateAndFestivities(Date date, List<Festivity> festivities) {
        this.date = date;
        this.festivities.clear();
        this.festivities.addAll(festivities);
        updateCalendar();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth() - getPaddingStart() - getPaddingEnd();

        float cellWidth = width / 7.0f;

        //绘制星期
        drawWeekdayHeader(canvas, cellWidth);
        //设置起始点：x与周头相同，y为周头下方
        float x = getPaddingStart();
        float y = getPaddingTop() + headerHeight;
        // Because cellCount is a multiple of 7, the rows hold exactly cellCount days, which the
        // rewind at the end depends on.
        int rowIndex = (int) Math.ceil((double) cellCount / 7.0d);
        // Maps a festivity name to the run of adjacent cells it covers within one row; labels are
        // drawn after the whole grid so they sit on top of the cells.
        Map<String, CellSpan> spanMap = new HashMap<>();
        for (int i = 0; i < rowIndex; i++) {
            Festivity preFestivity = null;
            for (int j = 0; j < 7; j++) {
                RectF rect = new RectF(x, y, x + cellWidth, y + cellHeight);

                int currentYear = cursor.get(Calendar.YEAR);
                int cellMonth = cursor.get(Calendar.MONTH);
                int cellDay = cursor.get(Calendar.DAY_OF_MONTH);

                int realMonth = cellMonth + 1;//月份加1，修复真实月份
                // The second line prefers a Gregorian festival, then a lunar festival, then a
                // solar term, and otherwise shows the lunar day, which is the only gray case.
                String lunarText = CalendarUtil.getGregorianFestival(realMonth, cellDay);
                String festival = CalendarUtil.getLunarFestival(currentYear, realMonth, cellDay);
                String term = CalendarUtil.getSolarTerm(currentYear, realMonth, cellDay);

                if (!TextUtils.isEmpty(lunarText)) {
                    lunarPaint.setColor(ContextCompat.getColor(context, R.color.black));
                } else if (!TextUtils.isEmpty(festival)) {
                    lunarText = festival;
                    lunarPaint.setColor(ContextCompat.getColor(context, R.color.black));
                } else if (!TextUtils.isEmpty(term)) {
                    lunarText = term;
                    lunarPaint.setColor(ContextCompat.getColor(context, R.color.black));
                } else {
                    lunarText = CalendarUtil.getLunarDay(currentYear, realMonth, cellDay);
                    lunarPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
                }

                // This overrides the colors chosen above: columns 0 and 6 (Sunday and Saturday)
                // turn both texts black, and days outside the shown month turn both gray.
                if (cellMonth == currentMonth) {
                    //周末使用突出颜色
                    if (j == 0 || j == 6) {
                        numberPaint.setColor(ContextCompat.getColor(context, R.color.black));
                        lunarPaint.setColor(ContextCompat.getColor(context, R.color.black));
                    } else {
                        numberPaint.setColor(ContextCompat.getColor(context, R.color.color_444444));
                    }
                } else {
                    numberPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
                    lunarPaint.setColor(ContextCompat.getColor(context, R.color.color_999999));
                }

                //绘制日历背景
                RectF nextRect = new RectF(rect.left, rect.top, rect.right, rect.bottom);

                // Consecutive cells with the same festivity name extend the current span, a
                // different name starts a new span, and a day without a festivity ends the run. A
                // new span stored under an existing name replaces the earlier one, so a festivity
                // that crosses rows is labeled only on its last span.
                Festivity nextFestivity = drawFestivity(canvas, cellMonth, cellDay, nextRect);
                if (nextFestivity != null) {
                    if (preFestivity == null) {
                        spanMap.put(nextFestivity.getName(), new CellSpan(i, j, 0, nextFestivity.getColor()));
                        preFestivity = nextFestivity;
                    } else {
                        if (preFestivity.getName().equals(nextFestivity.getName())) {
                            CellSpan cellSpan = spanMap.get(nextFestivity.getName());
                            cellSpan.extendTo(j);
                            spanMap.put(nextFestivity.getName(), cellSpan);
                        } else {
                            spanMap.put(nextFestivity.getName(), new CellSpan(i, j, 0, nextFestivity.getColor()));
                            preFestivity = nextFestivity;
                        }
                    }
                } else {
                    preFestivity = null;
                }

                drawTextInRect(canvas, String.valueOf(cellDay), nextRect, numberPaint);

                //绘制农历文字
                drawTextInRect(canvas, lunarText, new RectF(nextRect.left, nextRect.top + lunarOffset + 18
                        , nextRect.right, nextRect.bottom), lunarPaint);
                //每画一天，游标后移一天
                cursor.add(Calendar.DATE, 1);
                x += cellWidth;
            }

            //画一行后，x，应归零
            x = getPaddingStart();
            y += cellHeight;
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_10sp));

        for (Map.Entry<String, CellSpan> entry : spanMap.entrySet()) {
            int row = entry.getValue().getRow();
            int col = entry.getValue().getStartCol();
            int colEnd = entry.getValue().getEndCol();

            // cellY adds one cellHeight to reach the row's bottom edge; the label box covers the
            // 60 px above it and stretches from the span's first column to its last.
            float cellX = col * cellWidth + getPaddingStart();
            float cellY = getPaddingTop() + row * cellHeight + headerHeight + cellHeight;
            textPaint.setColor(entry.getValue().getColor());
            drawTextInRect(canvas, entry.getKey(), new RectF(cellX, cellY - 60,
                    cellX + cellWidth + (colEnd - col) * cellWidth, cellY), textPaint);
        }
        //游标回退，不影响下次绘制
        cursor.add(Calendar.DATE, -cellCount);
        spanMap.clear();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getPaddingBottom() + getPaddingTop() + totalHeight + cellHeight;//cellHeight模拟PaddingBottom
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * Also clears the festivities, so callers must supply them again for the new month.
     */
    public void setDate(Date date) {
        this.date = date;
        festivities.clear();
        updateCalendar();
    }

    /**
     * Only redraws, because festivities do not change the grid size.
     */
    public void setFestivities(List<Festivity> festivities) {
        this.festivities.clear();
        this.festivities.addAll(festivities);
        invalidate();
    }
}
