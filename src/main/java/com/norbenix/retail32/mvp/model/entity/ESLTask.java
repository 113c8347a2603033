/*
 * Carries one task record tied to a tag, giving its tag id and type, the goods code and name, the
 * template id, and the creator and creation time. It also stores an int task type and a deleted
 * flag. Every accessor simply reads or writes a single field, with no parsing or checks.
 */
package com.norbenix.retail32.mvp.model.entity;

public class ESLTask {

    private String id;
    private String tagID;
    private String tagType;
    /**
     * The creation time is kept as a String exactly as set, and no method parses it or checks its
     * format.
     */
    private String createdTime;
    private String createdBy;
    /**
     * Two getter names, isDeleted() and isIsDeleted(), and two setter names, setDeleted and
     * setIsDeleted, all work on this one field. Writing through either setter changes what both
     * getters return.
     */
    private boolean isDeleted;
    /**
     * Left unset, the task type stays 0; nothing here limits which int values it may hold.
     */
    private int taskType;
    private String goodsCode;
    private String goodsName;
    private String templateID;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public String getTagID() {
        return tagID;
    }

    public String getTagType() {
        return tagType;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTemplateID() {
        return templateID;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }
}
