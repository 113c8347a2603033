/*
 * Holds a shop's id, codes, name, address, status and sysOrgId, and toString formats the code and
 * name into one label.
 */
package com.norbenix.retail31.mvp.model.entity;

import android.text.TextUtils;

public class ShopEntity {

    /**
     * The field is named Id with a capital letter, so code that maps JSON by field name expects
     * the key Id, even though the accessors are getId and setId.
     */
    private int Id;
    private String shopAddress;
    private String shopCode;
    private String shopCodeCst;
    private String shopName;
    private int shopStatus;
    private String sysOrgId;

    public int getId() {
        return this.Id;
    }

    public String getShopAddress() {
        return this.shopAddress;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getShopCodeCst() {
        return this.shopCodeCst;
    }

    public String getShopName() {
        return this.shopName;
    }

    public int getShopStatus() {
        return this.shopStatus;
    }

    public String getSysOrgId() {
        return this.sysOrgId;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopCodeCst(String shopCodeCst) {
        this.shopCodeCst = shopCodeCst;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setSysOrgId(String sysOrgId) {
        this.sysOrgId = sysOrgId;
    }

    @Override
    public String toString() {
        // Joins the pieces with TextUtils.concat and converts the result to a String, so shopCode
        // "S01" and shopName "North" give "(S01)-North".
        return TextUtils.concat(new CharSequence[]{"(", this.shopCode, ")", "-", this.shopName}).toString();
    }
}
