/*
 * Holds the values sent to authenticate a socket: client type, Mac, shop code and version. The
 * field names are capitalised, and a mapper that works from field names would use those spellings
 * as keys.
 */
package com.norbenix.retail31.mvp.model.req;

public class SocketAuthenticateEntity {
    /**
     * Preset to 1, so each instance reports client type 1 unless setClientType changes it.
     */
    private int ClientType = 1;
    private String Mac;
    private String ShopCode;
    private String Version;

    public int getClientType() {
        return this.ClientType;
    }

    public String getMac() {
        return this.Mac;
    }

    public String getShopCode() {
        return this.ShopCode;
    }

    public String getVersion() {
        return this.Version;
    }

    public void setClientType(int clientType) {
        this.ClientType = clientType;
    }

    public void setMac(String mac) {
        this.Mac = mac;
    }

    public void setShopCode(String shopCode) {
        this.ShopCode = shopCode;
    }

    public void setVersion(String version) {
        this.Version = version;
    }
}
