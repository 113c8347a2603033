/*
 * Query filter for shelf entries by goods code or name, shelf code, shop, status and tag id. It
 * extends PageEntity, so that class's fields come along. Getters and setters only store and return
 * values.
 */
package com.norbenix.retail31.mvp.model.req;

public class QueryShelfEntity extends PageEntity {
    private String goodsCode;
    private String goodsName;
    private String shelfCode;
    private String shopCode;
    /**
     * The only int filter here, so it reads 0 when unset and cannot be left empty the way the
     * String filters can.
     */
    private int status;
    private String tagId;

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public String getShelfCode() {
        return this.shelfCode;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
