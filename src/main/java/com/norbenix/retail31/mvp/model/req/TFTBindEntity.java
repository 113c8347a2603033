/*
 * Request data that binds a template and goods to one TFT: area, display index, goods codes, shop,
 * template id and name, and a list of TemplateBindRes entries. It mirrors TFTInfo, but uses a
 * List<String> for goods instead of an array and a plain int templateId instead of a nullable
 * Integer. Copying from a TFTInfo therefore needs a conversion and a null check, since unboxing a
 * null templateId throws.
 */
package com.norbenix.retail31.mvp.model.req;

import com.norbenix.retail31.ui.widget.TemplateBindRes;

import java.util.List;

public class TFTBindEntity {
    private int areaId;
    private List<TemplateBindRes> bindRes;
    /**
     * Has no counterpart in TFTInfo; it defaults to 0 when never set.
     */
    private int displayIndex;
    private List<String> goods;
    private String shopCode;
    private int templateId;
    private String templateName;
    private String tftId;

    public int getAreaId() {
        return this.areaId;
    }

    public List<TemplateBindRes> getBindRes() {
        return this.bindRes;
    }

    public int getDisplayIndex() {
        return this.displayIndex;
    }

    public List<String> getGoods() {
        return this.goods;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public String getTemplateName() {
        return this.templateName;
    }

    public String getTftId() {
        return this.tftId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setBindRes(List<TemplateBindRes> bindRes) {
        this.bindRes = bindRes;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    public void setGoods(List<String> goods) {
        this.goods = goods;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTftId(String tftId) {
        this.tftId = tftId;
    }
}
