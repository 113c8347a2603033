/*
 * Draws one shelf cell as a fixed-size card: a background coloured by the cell's status, the tag
 * id in a header strip, the goods code and name wrapped below, and a shelf-row-column label at the
 * bottom. bind stores the shelf code and ShelfCell and requests a redraw; setTagId edits the bound
 * cell and redraws. onMeasure must run before draw, because it creates the bounds rectangle the
 * background fills.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.ShelfCell;

import app.core.AppConfig;

public class ShelfCellView extends View {


    public ShelfCellView(Context context) {
        super(context);
        initPaints(context);
    }

    public ShelfCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ShelfCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public Context context;
    public Rect bounds;
    public Paint bgPaint;
    public TextPaint textPaint;
    public TextPaint accentTextPaint;
    public String shelfCode = "";
    /**
     * Overwritten on every draw with a quarter of the measured height.
     */
    public int headerHeight = 40;

    public final void initPaints(Context context) {
        this.context = context;
        bgPaint = new Paint();
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ShelfLayout.dpToPx(context, 15));
        textPaint.setColor(context.getResources().getColor(R.color.color_shelf_text_on_cell));
        textPaint.setStyle(Paint.Style.FILL);
        accentTextPaint = new TextPaint(textPaint);
        accentTextPaint.setColor(context.getResources().getColor(R.color.color_text_cell_warn));
        this.bgPaint.setStyle(Paint.Style.FILL);
    }

    public void bind(String shelfCode, ShelfCell cell) {
        this.cell = cell;
        this.shelfCode = shelfCode;
        postInvalidate();
    }

    public ShelfCell cell;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Paint colours set in these cases stay on the shared paints for later draws. A status
        // other than 1, 2 or 3 draws no background and keeps the previous colours.
        if (cell == null) return;
        switch (cell.getCellStatus()) {
            case 2: {
                this.bgPaint.setColor(getResources().getColor(R.color.color_shelf_cell_occupied));
                textPaint.setColor(getResources().getColor(R.color.color_shelf_text_on_cell));
                canvas.drawRect(bounds, this.bgPaint);
                break;
            }
            case 1: {
                this.bgPaint.setColor(getResources().getColor(R.color.color_text_on_accent));
                canvas.drawRect(bounds, this.bgPaint);
                textPaint.setColor(getResources().getColor(R.color.white));
                accentTextPaint.setColor(getResources().getColor(R.color.white));
                break;
            }
            case 3: {
                this.bgPaint.setColor(getResources().getColor(R.color.color_shelf_cell_sale));
                textPaint.setColor(getResources().getColor(R.color.white));
                canvas.drawRect(bounds, this.bgPaint);
                accentTextPaint.setColor(getResources().getColor(R.color.white));
                break;
            }
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Example: with a measured height of 200 px the header is 50 px, so the tag text sits on
        // baseline 40 and the divider at 50.
        int headerHeightContainer = height / 4;
        int padding = 12;
        headerHeight = headerHeightContainer;
        // An empty tag id shows the R.string.empty text for status 2 and the R.string.space_colon
        // text otherwise.
        canvas.drawText(TextUtils.isEmpty(cell.getTagId()) ? (cell.getCellStatus() == 2 ? getResources().getString(R.string.empty) : getResources().getString(R.string.space_colon)) : cell.getTagId(), padding, headerHeight - 10, textPaint);
        canvas.drawLine(0, headerHeight, width, headerHeight, accentTextPaint);

        // A goods code longer than AppConfig.shopCode loses as many leading characters as shopCode
        // has. For example, a 4-character shop code turns 00123456 into 3456, giving 3456 followed
        // by a comma and the name. An empty code shows nothing.
        CharSequence goodsInfo = TextUtils.isEmpty(cell.getGoodsCode()) ? "" : TextUtils.concat(cell.getGoodsCode().length() > AppConfig.shopCode.length() ? cell.getGoodsCode().substring(AppConfig.shopCode.length()) : cell.getGoodsCode(), ",", cell.getGoodsName());
        StaticLayout staticLayout = new StaticLayout(goodsInfo, accentTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        canvas.save();
        // The wrapped text starts 10 px below the divider, at the left padding.
        canvas.translate(padding, headerHeight + 10);
        staticLayout.draw(canvas);
        canvas.restore();
        // Example label: shelf code A1 with row 2 and column 3 draws A1-2-3, 15 px above the
        // bottom.
        canvas.drawText(TextUtils.concat(shelfCode, "-", cell.getRowIndex() + "-", "" + (cell.getColIndex())).toString(),
                padding, height - 15, accentTextPaint);
    }

    public ShelfCell getShelfCell() {
        return cell;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is fixed at 160 by 100 dp whatever the parent's specs, and bounds is rebuilt
        // from the padding on each measure.
        int marginLeft = ShelfLayout.dpToPx(context, 160);
        int marginTop = ShelfLayout.dpToPx(context, 100);
        setMeasuredDimension(marginLeft, marginTop);
        int paddingStart = getPaddingLeft();
        int paddingTop = getPaddingTop();
        bounds = new Rect(paddingStart, paddingTop, marginLeft - paddingStart - getPaddingRight(), marginTop - paddingTop - getPaddingBottom());
    }

    /**
     * Needs a bound cell, because it writes into that shared ShelfCell object.
     */
    public void setTagId(String tagId) {
        cell.setTagId(tagId);
        postInvalidate();
    }
}
