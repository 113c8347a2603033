/*
 * Asks for configuration values by an array of keys within one shop; the array is stored and
 * returned by reference, not copied.
 */
package com.norbenix.retail31.mvp.model.req;

public class QueryConfigEntity {
    private String[] keys;
    private String shopCode;

    public String[] getKeys() {
        return this.keys;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
