/*
 * Holds the readings and identifiers of one tag as plain fields with get/set pairs: apid, bound
 * goods codes, power value, rssi, status, type, task, temperature and template. No method checks
 * or converts values; setters store what they get and getters return it.
 */
package com.norbenix.retail31.mvp.model.entity;

public class TagViewModel {
    private String apid;
    /**
     * A single String, not a collection; this class does no splitting of it into separate codes.
     */
    private String goodsCodeList;
    private String id;
    /**
     * This and the other int fields default to 0, so to callers an unset reading and a reported 0
     * look the same.
     */
    private int powerVal;
    private int rssi;
    private String shopCode;
    private int tagStatus;
    private String tagType;
    private String taskId;
    private int temperature;
    /**
     * Stored as a plain String that this class never parses.
     */
    private String template;

    public String getApid() {
        return this.apid;
    }

    public String getGoodsCodeList() {
        return this.goodsCodeList;
    }

    public String getId() {
        return this.id;
    }

    public int getPowerVal() {
        return this.powerVal;
    }

    public int getRssi() {
        return this.rssi;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public int getTagStatus() {
        return this.tagStatus;
    }

    public String getTagType() {
        return this.tagType;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public int getTemperature() {
        return this.temperature;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setGoodsCodeList(String goodsCodeList) {
        this.goodsCodeList = goodsCodeList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPowerVal(int powerVal) {
        this.powerVal = powerVal;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagStatus(int tagStatus) {
        this.tagStatus = tagStatus;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
