/*
 * Builds a request with an int code, a data string, a timestamp and a sign; the private
 * constructor makes createRequest the only way in.
 */
package com.norbenix.retail31.mvp.model.entity;

import util.DateUtils;

public class SocketRequest {

    private int code;
    private String data;
    private String sign;
    private Long timespan;

    private SocketRequest() {
    }

    public static SocketRequest createRequest(int code, String data) {
        SocketRequest request = new SocketRequest();
        request.setCode(code);
        request.setData(data);
        // Takes the timestamp when the request is built, not when it is sent; Long.parseLong
        // throws NumberFormatException if the string is not a whole decimal number.
        request.setTimespan(Long.parseLong(DateUtils.getTimestamp()));
        // sign starts null; a caller that needs it must call setSign afterward.
        request.setSign(null);

        return request;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }

    public Long getTimespan() {
        return timespan;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimespan(Long timespan) {
        this.timespan = timespan;
    }
}
