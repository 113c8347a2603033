/*
 * Carries a shop code and an array of tag ids. The array is kept and returned by reference, and
 * duplicates or an empty array pass through unchanged.
 */
package com.norbenix.retail31.mvp.model.req;

public class SaveTagEntity {
    private String shopCode;
    private String[] tagIdList;

    public String getShopCode() {
        return this.shopCode;
    }

    public String[] getTagIdList() {
        return this.tagIdList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagIdList(String[] tagIdList) {
        this.tagIdList = tagIdList;
    }
}
