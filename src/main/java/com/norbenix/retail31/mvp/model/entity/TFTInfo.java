/*
 * Carries one TFT's settings as plain fields with get/set pairs: its area, goods codes, shop code,
 * status, chosen template and a list of TemplateBindRes entries. Nothing is validated or derived.
 * Each setter stores the reference it is given and each getter hands that same reference back, so
 * the arrays and the list stay shared with whoever passed them in.
 */
package com.norbenix.retail31.mvp.model.entity;

import com.norbenix.retail31.ui.widget.TemplateBindRes;

import java.util.List;

public class TFTInfo {
    private int areaId;
    private String areaName;
    private String[] goods;
    /**
     * Declared transient, so Java serialization leaves it out and a deserialized copy has it null;
     * only setGoodsNameList fills it.
     */
    private transient String[] goodsNameList;
    private String shopCode;
    private int status;
    /**
     * Boxed, so it stays null until set, whereas areaId and status read as 0 when never assigned.
     */
    private Integer templateId;
    private String templateName;
    private List<TemplateBindRes> tftBindRes;
    private String tftId;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object as well.
     */
    public String[] getGoods() {
        return goods;
    }

    public String[] getGoodsNameList() {
        return goodsNameList;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public List<TemplateBindRes> getTftBindRes() {
        return tftBindRes;
    }

    public String getTftId() {
        return tftId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setGoods(String[] goods) {
        this.goods = goods;
    }

    public void setGoodsNameList(String[] goodsNameList) {
        this.goodsNameList = goodsNameList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTftBindRes(List<TemplateBindRes> tftBindRes) {
        this.tftBindRes = tftBindRes;
    }

    public void setTftId(String tftId) {
        this.tftId = tftId;
    }
}
