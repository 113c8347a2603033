package com.norbenix.retail31.dao.entity;

/**
 * A registered ESL tag of the shop as the tag sync (esl/tag/queryListByShop) delivers it; kept in
 * the DEVICE_INFO table with the tag id as key.
 */
public class DeviceInfo {

    private String tagId;
    private String tagType;

    public DeviceInfo(String tagId, String tagType) {
        this.tagId = tagId;
        this.tagType = tagType;
    }

    public DeviceInfo() {
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagType() {
        return this.tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
