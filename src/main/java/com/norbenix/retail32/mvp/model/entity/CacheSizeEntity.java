/*
 * Carries two long byte-count style sizes, one for goods and one for tags, each starting at 0 and
 * read or written only through its own accessor pair.
 */
package com.norbenix.retail32.mvp.model.entity;

public class CacheSizeEntity {
    private long goodsSize;
    private long tagSize;

    public long getGoodsSize() {
        return goodsSize;
    }

    public long getTagSize() {
        return tagSize;
    }

    public void setGoodsSize(long goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setTagSize(long tagSize) {
        this.tagSize = tagSize;
    }
}
