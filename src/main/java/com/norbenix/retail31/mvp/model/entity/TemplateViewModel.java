/*
 * Holds one template listing entry: size, open size, block and goods counts, preview, shop code,
 * tag type and the raw template data string. toString builds the display label. It adds
 * AppConfig.globalLabel in brackets when the template has no shop code.
 */
package com.norbenix.retail31.mvp.model.entity;

import android.text.TextUtils;

import app.core.AppConfig;

public class TemplateViewModel {
    private int blocks;
    private int goodsCount;
    private int height;
    private int id;
    private int openHeight;
    private int openWidth;
    private String preview;
    private String shopCode;
    private String tagType;
    /**
     * Raw template data kept as one String; this class never parses it.
     */
    private String templateData;
    private String templateName;
    private int width;

    public int getBlocks() {
        return this.blocks;
    }

    public int getGoodsCount() {
        return this.goodsCount;
    }

    public int getHeight() {
        return this.height;
    }

    public int getId() {
        return this.id;
    }

    public int getOpenHeight() {
        return this.openHeight;
    }

    public int getOpenWidth() {
        return this.openWidth;
    }

    public String getPreview() {
        return this.preview;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getTagType() {
        return this.tagType;
    }

    public String getTemplateData() {
        return this.templateData;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public int getWidth() {
        return this.width;
    }

    public void setBlocks(int blocks) {
        this.blocks = blocks;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenHeight(int openHeight) {
        this.openHeight = openHeight;
    }

    public void setOpenWidth(int openWidth) {
        this.openWidth = openWidth;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The result is templateName alone when shopCode has text, for example "Shelf A". With
     * shopCode null or "" it becomes "Shelf A-(" plus globalLabel plus ")".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append writes the text "null" when templateName is unset, so the label
        // then starts with that word.
        builder.append(this.templateName);
        // Templates without a shop code are shared ones and get a label suffix
        if (TextUtils.isEmpty(this.shopCode)) {
            builder.append("-(");
            // Read on each call, so a later change to AppConfig.globalLabel shows in every label
            // built afterwards.
            builder.append(AppConfig.globalLabel);
            builder.append(")");
        }
        return builder.toString();
    }
}
