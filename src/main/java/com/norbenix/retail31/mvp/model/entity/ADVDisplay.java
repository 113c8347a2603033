/*
 * Data holder for one display record: device model and MAC, shop, template with its display order,
 * area, size, goods ids and the resources bound to the template. It has plain getters and setters
 * only, and none of them checks its value.
 */
package com.norbenix.retail31.mvp.model.entity;

import com.norbenix.retail31.ui.widget.TemplateBindRes;

import java.util.List;

public class ADVDisplay {
    private int id;
    private String videoTaskId;/*视频任务id*/
    private String shopCode;
    private String model;/*设备型号*/
    private String mac;/*MAC 地址*/
    /**
     * Integer rather than int, so this is null when the value is missing, while the int fields
     * fall back to 0.
     */
    private Integer templateId;/*模板id*/
    private String templateName;
    private int displayIndex;/*模板显示顺序*/
    private int areaId;
    private String areaName;
    private int width;
    private int height;
    private String[] goodsList;/*商品id列表*/
    /**
     * transient keeps this out of Gson and Java serialization, so it stays null on objects parsed
     * from JSON and must be filled locally.
     */
    private transient String[] goodsNameList;/*商品名称列表,显示用*/
    private List<TemplateBindRes> bindRes;/*模板资源绑定列表*/

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<TemplateBindRes> getBindRes() {
        return bindRes;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }

    /**
     * Returns the array itself, not a copy, so changes made by the caller alter this object.
     */
    public String[] getGoodsList() {
        return goodsList;
    }

    public String[] getGoodsNameList() {
        return goodsNameList;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getModel() {
        return model;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getVideoTaskId() {
        return videoTaskId;
    }

    public int getWidth() {
        return width;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The list is stored by reference, and the field is null until set or parsed.
     */
    public void setBindRes(List<TemplateBindRes> bindRes) {
        this.bindRes = bindRes;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    public void setGoodsList(String[] goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsNameList(String[] goodsNameList) {
        this.goodsNameList = goodsNameList;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setVideoTaskId(String videoTaskId) {
        this.videoTaskId = videoTaskId;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
