/*
 * Holds one shelf with its code, id, shop code, status, two batch-number strings and a list of
 * ShelfRow objects. Each row holds its own list of ShelfCell objects, forming a shelf, row and
 * cell tree that only setters build.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

public class Shelf {
    private String batchNO;
    private String batchNOPlan;
    private String id;
    private String shelfCode;
    /**
     * Null until set; getShelfRows returns the stored list, so changes a caller makes to it show
     * up in this shelf.
     */
    private List<ShelfRow> shelfRows;
    private String shopCode;
    private int status;

    public String getBatchNO() {
        return batchNO;
    }

    public String getBatchNOPlan() {
        return batchNOPlan;
    }

    public String getId() {
        return id;
    }

    public String getShelfCode() {
        return shelfCode;
    }

    public List<ShelfRow> getShelfRows() {
        return shelfRows;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getStatus() {
        return status;
    }

    public void setBatchNO(String batchNO) {
        this.batchNO = batchNO;
    }

    public void setBatchNOPlan(String batchNOPlan) {
        this.batchNOPlan = batchNOPlan;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShelfCode(String shelfCode) {
        this.shelfCode = shelfCode;
    }

    public void setShelfRows(List<ShelfRow> shelfRows) {
        this.shelfRows = shelfRows;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
