/*
 * Adds a keyword and a shopCode to the paging fields inherited from PageEntity, and both stay null
 * until set.
 */
package com.norbenix.retail32.mvp.model.entity;

import com.norbenix.retail31.mvp.model.req.PageEntity;

public class SearchEntity extends PageEntity {

    private String keyword;
    private String shopCode;

    public String getKeyword() {
        return keyword;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
