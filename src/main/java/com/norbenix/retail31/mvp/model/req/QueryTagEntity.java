/*
 * Query filter for tags by Id, shop, type and a power value range, extending PageEntity.
 */
package com.norbenix.retail31.mvp.model.req;

public class QueryTagEntity extends PageEntity {
    private String Id;
    /**
     * Both bounds start at -1 rather than 0, so a new query carries -1 for each until
     * setPowerValBegin or setPowerValEnd replaces it. The setters accept any int, including a
     * begin above the end.
     */
    private int powerValBegin = -1;
    private int powerValEnd = -1;
    private String shopCode;
    private String tagType;

    public String getId() {
        return this.Id;
    }

    public int getPowerValBegin() {
        return this.powerValBegin;
    }

    public int getPowerValEnd() {
        return this.powerValEnd;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getTagType() {
        return this.tagType;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setPowerValBegin(int powerValBegin) {
        this.powerValBegin = powerValBegin;
    }

    public void setPowerValEnd(int powerValEnd) {
        this.powerValEnd = powerValEnd;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
