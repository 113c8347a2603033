/*
 * Holds one theme record: an id, a shop code, a category, a description, background and preview
 * strings, a creation time string and an int width and height. Each accessor reads or writes one
 * field, and nothing here parses the strings or checks the dimensions.
 */
package com.norbenix.retail32.mvp.model.entity;

public class ThemeViewModel {

    private int id;
    private String shopCode;
    private String category;
    /**
     * The field is named describe, and its accessors are getDescribe and setDescribe.
     */
    private String describe;
    private String background;
    private String preview;
    private String createdTime;
    /**
     * Width and height are separate ints with no check that either is positive, so an unset theme
     * reports 0 by 0.
     */
    private int width;
    private int height;

    public String getBackground() {
        return background;
    }

    public String getCategory() {
        return category;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDescribe() {
        return describe;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public String getShopCode() {
        return shopCode;
    }

    public int getWidth() {
        return width;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
