/*
 * Request data binding a list of goods codes to one tag under an AP, a shop and a template string,
 * with plain get/set pairs. Unlike BindData's one-goods-per-tag pairs, a single tagId here carries
 * a whole list of codes.
 */
package com.norbenix.retail31.mvp.model.req;

import java.util.List;

public class GroupBindEntity {
    private String AP;
    /**
     * The list is held by reference; an empty or null list is passed on as it is.
     */
    private List<String> goodsCode;
    private String shopCode;
    private String tagId;
    private String template;

    public String getAP() {
        return this.AP;
    }

    public List<String> getGoodsCode() {
        return this.goodsCode;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getTagId() {
        return this.tagId;
    }

    public String getTemplate() {
        return this.template;
    }

    public void setAP(String ap) {
        this.AP = ap;
    }

    public void setGoodsCode(List<String> goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
