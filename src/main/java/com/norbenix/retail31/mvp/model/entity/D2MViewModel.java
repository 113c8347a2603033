/*
 * Groups a list of D2MIViewModel items with the shop code and the column index where that code
 * sits.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

public class D2MViewModel {
    private List<D2MIViewModel> items;
    private int shopCodeIndex; /*门店号的所在列*/
    private String shopCode;/*门店*/

    /**
     * Returns the stored list itself, which is null until set, so changes made by the caller show
     * up here.
     */
    public List<D2MIViewModel> getItems() {
        return items;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getShopCodeIndex() {
        return shopCodeIndex;
    }

    public void setItems(List<D2MIViewModel> items) {
        this.items = items;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopCodeIndex(int shopCodeIndex) {
        this.shopCodeIndex = shopCodeIndex;
    }
}
