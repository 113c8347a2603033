/*
 * Holds three counts, for ap, goods and tags, each 0 until set; nothing here sums or checks them.
 */
package com.norbenix.retail31.mvp.model.entity;

public class ShopAnalysisEntity {
    private int apCount;
    private int goodsCount;
    private int tagCount;

    public int getApCount() {
        return apCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getTagCount() {
        return tagCount;
    }

    /**
     * Setters accept negative values; no range check is made.
     */
    public void setApCount(int apCount) {
        this.apCount = apCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }
}
