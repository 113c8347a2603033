package com.norbenix.retail31.mvp.model.entity;

/**
 * An ESL tag type from system/getTagTypeList: type code (e.g. "5C"), display name and the group it
 * is listed under.
 */
public class ESLTagType {
    private String type;
    private String name;
    private String groupName;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getGroupName() {
        return groupName;
    }
}
