/*
 * Holds a list of ids with an LED type, an rgb string, a times count, a shop code and a beep flag,
 * exposed only through getters and setters.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

public class LedEntity {

    /**
     * beep is a boxed Boolean, so it can be null as well as true or false, and unboxing a null
     * getBeep result throws NullPointerException.
     */
    private Boolean beep;
    private List<String> idList;
    private int ledType;
    private String rgb;
    private String shopCode;
    private int times;

    public Boolean getBeep() {
        return this.beep;
    }

    public List<String> getIdList() {
        return this.idList;
    }

    public int getLedType() {
        return this.ledType;
    }

    public String getRgb() {
        return this.rgb;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public int getTimes() {
        return this.times;
    }

    public void setBeep(Boolean beep) {
        this.beep = beep;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setLedType(int ledType) {
        this.ledType = ledType;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Stored as given; zero or negative values are not rejected.
     */
    public void setTimes(int times) {
        this.times = times;
    }
}
