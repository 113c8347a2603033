/*
 * Query filter for AP records by id, status, type and shop, all Strings. It extends PageEntity, so
 * it also carries that class's fields.
 */
package com.norbenix.retail31.mvp.model.req;

public class QueryAPEntity extends PageEntity {
    private String apId;
    /**
     * Status and type are Strings left null until set, so an unset filter stays distinct from any
     * given value.
     */
    private String apStatus;
    private String apType;
    private String shopCode;

    public String getApId() {
        return this.apId;
    }

    public String getApStatus() {
        return this.apStatus;
    }

    public String getApType() {
        return this.apType;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setApId(String apId) {
        this.apId = apId;
    }

    public void setApStatus(String apStatus) {
        this.apStatus = apStatus;
    }

    public void setApType(String apType) {
        this.apType = apType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
