/*
 * Gathers the inputs for creating a player plan: start and end dates, the tag id and shop code, a
 * position and size, parallel-looking arrays of times and resource ids, a title, a cover flag, a
 * device type and an area id. It implements Serializable, so every field can be written by
 * standard Java serialization. Accessors only read and write fields.
 */
package com.norbenix.retail32.mvp.model.req;

import java.io.Serializable;

public class PlayerPlanBean implements Serializable {
    private String endDate;

    private String startDate;

    private String tagId;

    private String shopCode;

    private int position;

    private int width;

    private int height;

    /**
     * times and resList are stored and returned as the same array references the caller passed in,
     * and nothing checks that the two arrays have the same length.
     */
    private long[] times;

    private int[] resList;

    private String title;

    private boolean cover;

    /**
     * The explicit 0 matches the value an int field would have anyway.
     */
    private int deviceType = 0;

    private int areaId;

    public int getAreaId() {
        return areaId;
    }

    public boolean isCover() {
        return cover;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getHeight() {
        return height;
    }

    public int getPosition() {
        return position;
    }

    public int[] getResList() {
        return resList;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTagId() {
        return tagId;
    }

    public long[] getTimes() {
        return times;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResList(int[] resList) {
        this.resList = resList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTimes(long[] times) {
        this.times = times;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
