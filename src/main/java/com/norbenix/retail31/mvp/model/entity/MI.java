/*
 * Packs four strings into one ampersand-separated text and back: the constructor splits and
 * URL-decodes, and toString URL-encodes and joins. new MI(mi.toString()) restores the same values
 * as long as deviceId and shopCode hold no ampersand and are not empty.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class MI {

    private String customerCode;
    private String customerName;
    private String deviceId;
    private String shopCode;

    // Parses "customerCode&customerName&deviceId&shopCode"; the first two parts are URL-encoded
    public MI(String text) {
        // split drops trailing empty parts, so "a&b&c&" gives three elements and str[3] throws
        // ArrayIndexOutOfBoundsException, which the catch does not handle; parts after the fourth
        // are ignored.
        String[] str = text.split("&");
        try {
            // Decoding turns "A%26B" into "A&B" and "+" into a space, which lets the first two
            // values contain ampersands; deviceId and shopCode are taken raw.
            this.customerCode = URLDecoder.decode(str[0], "UTF-8");
            this.customerName = URLDecoder.decode(str[1], "UTF-8");
            this.deviceId = str[2];
            this.shopCode = str[3];
            return;
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    @Override
    public String toString() {
        try {
                // A null customerCode or customerName makes encode throw NullPointerException,
                // which is not caught here.
                return URLEncoder.encode(this.customerCode,"UTF-8") + "&" +
                       URLEncoder.encode(this.customerName,"UTF-8") + "&" +
                       this.deviceId + "&" +
                       this.shopCode;
            } catch (UnsupportedEncodingException e){
                return this.customerCode + "&" +
                        this.customerName + "&" +
                        this.deviceId + "&" +
                        this.shopCode;
            }
    }
}
