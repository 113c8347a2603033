/*
 * Holds one access point record with plain accessors, and toString builds a short label from apid
 * and remark.
 */
package com.norbenix.retail31.mvp.model.entity;

import android.text.TextUtils;

public class APEntity {
    private String ip;//	IP 地址
    private String mac;//	MAC 地址
    private String apid;//	设备ID
    private String shopCode;//	店铺编号
    private String remark;//	备注
    /**
     * int, so this is 0 when the value is missing.
     */
    private int apStatus;//	AP 状态

    public int getApStatus() {
        return apStatus;
    }

    public String getApid() {
        return apid;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setApStatus(int apStatus) {
        this.apStatus = apStatus;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public String toString() {
        // Example: apid AP01 with remark Door gives AP01(Door); a null or empty remark gives AP01
        // alone, and a null apid appends the text null.
        StringBuilder s = new StringBuilder();
        s.append(getApid());
        if(!TextUtils.isEmpty(getRemark())){
            s.append("(");
            s.append(getRemark());
            s.append(")");
        }
        return s.toString();
    }
}
