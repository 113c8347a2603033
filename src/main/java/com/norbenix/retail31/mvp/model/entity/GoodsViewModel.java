/*
 * Holds one goods record with codes, name, id, shop code, template and two string lists, read and
 * written only through getters and setters.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

public class GoodsViewModel {
    private String goodsCode;
    private String goodsName;
    private String id;
    /**
     * items and upc are null until set; getItems and getUpc return the stored list itself, so a
     * caller that changes it changes this object too.
     */
    private List<String> items;
    private String shopCode;
    private String template;
    private List<String> upc;

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getId() {
        return id;
    }

    public List<String> getItems() {
        return items;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTemplate() {
        return template;
    }

    public List<String> getUpc() {
        return upc;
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

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setUpc(List<String> upc) {
        this.upc = upc;
    }

}
