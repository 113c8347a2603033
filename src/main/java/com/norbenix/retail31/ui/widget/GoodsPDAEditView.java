/*
 * Scan input field that also carries a GoodsInfo record set and read by callers. clearText empties
 * the inherited input and drops the record too, so a cleared field never keeps the previous goods.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.norbenix.retail31.dao.entity.GoodsInfo;

public class GoodsPDAEditView  extends PDAEditView {
    public GoodsPDAEditView(Context context) {
        super(context);
    }

    public GoodsPDAEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsPDAEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void clearText() {
        super.clearText();
        goodsInfo = null;
    }

    public GoodsInfo goodsInfo;

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
