/*
 * Holds one user's account details as plain fields with get/set pairs: id, name, email, phone,
 * remark, shop code, sysOrgId and last login time. Nothing is checked or converted; setters store
 * values and getters return them.
 */
package com.norbenix.retail31.mvp.model.entity;

public class UserEntity {
    private String email;
    /**
     * Plain int, so an unset id reads as 0.
     */
    private int id;
    /**
     * A String, not a date type, so this class does no parsing or time-zone handling of it.
     */
    private String lastLoginTime;
    private String phone;
    private String remark;
    private String shopCode;
    private String sysOrgId;
    private String userName;

    public String getEmail() {
        return this.email;
    }

    public int getId() {
        return this.id;
    }

    public String getLastLoginTime() {
        return this.lastLoginTime;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public String getSysOrgId() {
        return this.sysOrgId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setSysOrgId(String sysOrgId) {
        this.sysOrgId = sysOrgId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
