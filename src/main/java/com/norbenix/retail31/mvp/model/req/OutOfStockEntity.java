/*
 * Request data listing ids within a shop, together with a template string that starts as "OOS".
 */
package com.norbenix.retail31.mvp.model.req;

public class OutOfStockEntity {
    private String[] idList;
    private String shopCode;
    /**
     * Preset at construction, so callers that never call setTemplate send "OOS"; setTemplate can
     * overwrite it, even with null.
     */
    private String template = "OOS";

    public String[] getIdList() {
        return this.idList;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setIdList(String[] idList) {
        this.idList = idList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
