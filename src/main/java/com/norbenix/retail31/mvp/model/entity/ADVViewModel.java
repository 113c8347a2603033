/*
 * A plain bean with getters for all eight fields and setters only for mac and name, so holders can
 * change those two fields and nothing else through its methods.
 */
package com.norbenix.retail31.mvp.model.entity;

/**
 * An advertising display box: MAC, name, model, IP, status (1 = online), resolution and the number
 * of displays it drives.
 */
public class ADVViewModel {
    private String mac;
    private String name;
    private String model;
    private String ip;
    private int status;
    private int width;
    private int height;
    /**
     * displayCount is a count kept apart from width and height, which give a single resolution for
     * the box.
     */
    private int displayCount;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public String getIp() {
        return ip;
    }

    public int getStatus() {
        return status;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDisplayCount() {
        return displayCount;
    }
}
