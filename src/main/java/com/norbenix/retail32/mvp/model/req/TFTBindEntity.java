/*
 * Carries the inputs for binding a TFT display identified by tftId. It gives a category, a shop
 * code, template, display and area ids, and an array of goods strings. Each accessor reads or
 * writes one field.
 */
package com.norbenix.retail32.mvp.model.req;

public class TFTBindEntity {

    private String tftId;
    private String category;
    private String shopCode;
    /**
     * The template, display and area ids are ints that default to 0 when unset.
     */
    private int templateId;
    private int displayId;
    private int areaId;
    /**
     * The goods array is kept by reference, so later edits to the array the caller passed in
     * change what getGoods returns. It stays null until set.
     */
    private String[] goods ;

    public int getAreaId() {
        return areaId;
    }

    public String getCategory() {
        return category;
    }

    public int getDisplayId() {
        return displayId;
    }

    public String[] getGoods() {
        return goods;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getTemplateId() {
        return templateId;
    }

    public String getTftId() {
        return tftId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDisplayId(int displayId) {
        this.displayId = displayId;
    }

    public void setGoods(String[] goods) {
        this.goods = goods;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTftId(String tftId) {
        this.tftId = tftId;
    }
}
