/*
 * Holds one holiday record with dates, name, category, shop code, a day count and two status ints,
 * plus a theme colour kept only in memory. Dates are strings and days is a separate int, so
 * nothing here parses the dates or checks that days matches the range between them.
 */
package com.norbenix.retail31.mvp.model.entity;

public class Holiday {

    private String beginDate;
    private String category;
    private int days;
    private String endDate;
    private int id;
    private String name;
    /**
     * transient keeps this field out of Java serialization and out of Gson's default reading and
     * writing, so it is 0 after parsing and must be set locally.
     */
    private transient int selectedThemeColor;
    private String shopCode;
    /**
     * status and taskStatus are independent ints; no method updates one from the other.
     */
    private int status;
    private int taskStatus;

    public String getBeginDate() {
        return this.beginDate;
    }

    public String getCategory() {
        return this.category;
    }

    public int getDays() {
        return this.days;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getSelectedThemeColor() {
        return this.selectedThemeColor;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedThemeColor(int selectedThemeColor) {
        this.selectedThemeColor = selectedThemeColor;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
