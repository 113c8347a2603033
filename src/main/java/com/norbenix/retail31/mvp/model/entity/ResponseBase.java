package com.norbenix.retail31.mvp.model.entity;

/**
 * Envelope of every server answer: code 0 means success, message explains a failure and body
 * carries the payload.
 */
public class ResponseBase<T> {
    private int code;
    private String message;
    private T body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getBody() {
        return body;
    }
}
