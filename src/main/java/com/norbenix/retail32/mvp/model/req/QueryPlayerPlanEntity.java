/*
 * Adds status, shopCode and title filters to the paging fields inherited from PageEntity. status
 * is kept as a String here, while PlayerPlanViewModel holds its status as an int.
 */
package com.norbenix.retail32.mvp.model.req;

import com.norbenix.retail31.mvp.model.req.PageEntity;

public class QueryPlayerPlanEntity extends PageEntity {

    private String status;
    private String shopCode;
    private String title;

    public String getShopCode() {
        return shopCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
