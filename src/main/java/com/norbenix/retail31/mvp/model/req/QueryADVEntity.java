/*
 * Adds shop code and name filters to the paging fields inherited from PageEntity; both filters are
 * set-only.
 */
package com.norbenix.retail31.mvp.model.req;

/**
 * Query body of tft/adv/queryList.
 */
public class QueryADVEntity extends PageEntity {
    private String shopCode;
    private String name;

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
