/*
 * Describes one player plan. It holds the schedule (start and end time strings), a title, a
 * status, success and fail counts, the display geometry (fullScreen, width, height, areaId) and a
 * duration. It also gives the device type, shop code and tag id, plus the plan's list of
 * PlayerLists entries. Every accessor reads or writes a single field, so none of these values is
 * checked against the others.
 */
package com.norbenix.retail32.mvp.model.entity;

import java.util.List;

public class PlayerPlanViewModel {
    /**
     * Both time bounds are raw Strings, so no method checks that startTime comes before endTime.
     */
    private String endTime;
    private int id;
    private int status;
    /**
     * successCount and failCount are separate ints that nothing updates together, so neither is
     * kept consistent with the size of playerLists.
     */
    private int successCount;
    private int userId;
    private String startTime;
    private String title;
    private int failCount;
    /**
     * fullScreen is stored apart from width and height, and setting it does not change either
     * dimension.
     */
    private boolean fullScreen;
    private int width;
    private int height;
    private int areaId;
    private int duration;
    private int deviceType;
    private String shopCode;
    private String tagId;
    /**
     * The list is null until setPlayerLists is called. After that the getter hands back the
     * caller's own List, not a copy, so changes to that list show up here.
     */
    private List<PlayerLists> playerLists;

    public int getAreaId() {
        return areaId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFailCount() {
        return failCount;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public List<PlayerLists> getPlayerLists() {
        return playerLists;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlayerLists(List<PlayerLists> playerLists) {
        this.playerLists = playerLists;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
