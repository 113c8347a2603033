/*
 * Query filter for TFT records by TFTId and shop code, extending PageEntity; the getter and setter
 * keep the capital TFT spelling of the field.
 */
package com.norbenix.retail31.mvp.model.req;

public class QueryTFTEntity extends PageEntity {
    private String TFTId;
    private String shopCode;

    public String getShopCode() {
        return this.shopCode;
    }

    public String getTFTId() {
        return this.TFTId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTFTId(String tftId) {
        this.TFTId = tftId;
    }
}
