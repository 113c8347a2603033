/*
 * Request parameters for a paged task query filtered by tag type, shop code and tag id. Sorting,
 * task type, task status and a begin/end range pair are also set, and these start with non-zero
 * values, so a caller who only fills shop and paging still sends them.
 */
package com.norbenix.retail32.mvp.model.req;

public class QueryESLTaskEntity {

    private String tagType;
    private String shopCode;
    private String tagId;
    private int pageIndex;
    private int pageSize;
    /**
     * Sorting starts as the column name "CreatedTime", with the direction string "desc"; either
     * can be replaced through its setter.
     */
    private String sort = "CreatedTime";
    private String desc = "desc";
    /**
     * These four ints start at the listed non-zero values rather than 0. Code that reads a fresh
     * instance sees taskType -1, taskStatus 2 and both range ends -1.
     */
    private int taskType = -1;
    private int taskStatus = 2;
    /**
     * The begin and end values are independent, so nothing checks that begin is no greater than
     * end.
     */
    private int powerValBegin = -1;
    private int powerValEnd = -1;

    public String getDesc() {
        return desc;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPowerValBegin() {
        return powerValBegin;
    }

    public int getPowerValEnd() {
        return powerValEnd;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSort() {
        return sort;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagType() {
        return tagType;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPowerValBegin(int powerValBegin) {
        this.powerValBegin = powerValBegin;
    }

    public void setPowerValEnd(int powerValEnd) {
        this.powerValEnd = powerValEnd;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
