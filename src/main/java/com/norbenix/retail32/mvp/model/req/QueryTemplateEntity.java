package com.norbenix.retail32.mvp.model.req;

import com.norbenix.retail31.mvp.model.req.PageEntity;

/**
 * Adds template filters to the paging fields inherited from PageEntity: a shop code, a tag type, a
 * width and height, and a goods count. The int filters stay 0 and the strings stay null until
 * their setters are called.
 */
public class QueryTemplateEntity extends PageEntity {
    private String shopCode;
    private String tagType;
    private int width;
    private int height;
    /**
     * Only the count is stored; no method compares it with anything or limits its range.
     */
    private int goodsCount;

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getHeight() {
        return height;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTagType() {
        return tagType;
    }

    public int getWidth() {
        return width;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
