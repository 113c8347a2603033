/*
 * Data holder for one agent device with plain getters and setters. Every field is a boxed number
 * or a String, so any missing value stays null. Callers that unbox id, port, status, onlineCount
 * or devType into int must check for null first, or they get a NullPointerException.
 */
package com.norbenix.retail31.mvp.model.entity;

public class AgentDev {
    private Integer id;
    private String shopCode;
    private String ip;
    private Integer port;
    private String version;
    private Integer status;
    /**
     * Kept as received text; nothing here parses or checks the format.
     */
    private String lastOnlineTime;
    private String lastHeartbeatTime;
    /**
     * A string as well, so any numeric comparison needs parsing by the caller.
     */
    private String temperature;
    private Integer onlineCount;
    private Integer devType;

    public Integer getDevType() {
        return devType;
    }

    public Integer getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getLastHeartbeatTime() {
        return lastHeartbeatTime;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public Integer getOnlineCount() {
        return onlineCount;
    }

    public Integer getPort() {
        return port;
    }

    public String getShopCode() {
        return shopCode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getVersion() {
        return version;
    }

    public void setDevType(Integer devType) {
        this.devType = devType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLastHeartbeatTime(String lastHeartbeatTime) {
        this.lastHeartbeatTime = lastHeartbeatTime;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public void setOnlineCount(Integer onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
