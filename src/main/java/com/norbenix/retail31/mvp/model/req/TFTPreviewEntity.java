/*
 * Asks for a preview of a template by id for one tag, with a map of string keys to string values.
 * The map is kept by reference, so later changes to it show in this object.
 */
package com.norbenix.retail31.mvp.model.req;

import java.util.Map;

public class TFTPreviewEntity {
    private Map<String, String> mapping;
    private String tagID;
    private int templateId;

    public Map<String, String> getMapping() {
        return this.mapping;
    }

    public String getTagID() {
        return this.tagID;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public void setMapping(Map<String, String> mapping) {
        this.mapping = mapping;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
