/*
 * Holds one binding record that ties a bind target, given by bindType and bindId within a
 * shopCode, to a resource, given by resId and resType. It also carries an attached
 * ResourceViewModel and a default flag. No method does more than read or write its own field, so
 * every value stays at the Java default (0, false or null) until its setter is called.
 */
package com.norbenix.retail32.mvp.model.entity;

import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;

public class BindRes {

    private int id;
    private String shopCode;
    private int bindType;
    private String bindId;
    private int resId;
    private int resType;
    /**
     * The getter returns the exact object the setter received, so changes made through either
     * reference show on both.
     */
    private ResourceViewModel resourceView;
    private boolean isDefault;

    public String getBindId() {
        return bindId;
    }

    public int getBindType() {
        return bindType;
    }

    public int getId() {
        return id;
    }

    public int getResId() {
        return resId;
    }

    public int getResType() {
        return resType;
    }

    public ResourceViewModel getResourceView() {
        return resourceView;
    }

    public String getShopCode() {
        return shopCode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    /**
     * The parameter is named aDefault, but it writes the isDefault field that isDefault() reads.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setResourceView(ResourceViewModel resourceView) {
        this.resourceView = resourceView;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
