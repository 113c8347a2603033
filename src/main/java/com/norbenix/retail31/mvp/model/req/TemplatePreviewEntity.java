/*
 * Carries the raw template data string together with the APID, shop code and tag ID it is
 * previewed against, as plain get/set pairs.
 */
package com.norbenix.retail31.mvp.model.req;

public class TemplatePreviewEntity {
    private String APID;
    private String shopCode;
    private String tagID;
    /**
     * Held as one raw String that this class never parses.
     */
    private String templateData;

    public String getAPID() {
        return this.APID;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getTagID() {
        return this.tagID;
    }

    public String getTemplateData() {
        return this.templateData;
    }

    public void setAPID(String apid) {
        this.APID = apid;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }
}
