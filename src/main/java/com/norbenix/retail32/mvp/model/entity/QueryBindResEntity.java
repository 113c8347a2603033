/*
 * Request parameters for looking up bindings by bindType and bindId within a shopCode, with paging
 * given by pageIndex and pageSize. Its fields match those on BindRes, and all of them stay at Java
 * defaults until set.
 */
package com.norbenix.retail32.mvp.model.entity;

public class QueryBindResEntity {

    private int bindType;
    private String bindId;
    /**
     * No bounds are enforced on paging; a page size left unset stays 0.
     */
    private int pageIndex;
    private int pageSize;
    private String shopCode;

    public String getBindId() {
        return bindId;
    }

    public int getBindType() {
        return bindType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
