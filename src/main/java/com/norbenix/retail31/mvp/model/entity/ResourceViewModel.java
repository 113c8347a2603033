package com.norbenix.retail31.mvp.model.entity;

/**
 * A media resource of the library: resType 0 is an image and 1 a video; url and thumbnail are paths
 * relative to the server address; duration is in milliseconds; only status 1 may be selected.
 */
public class ResourceViewModel {
    private int id;
    private String shopCode;
    private String originalName;
    private String tag;
    private int resType;
    private String url;
    private String thumbnail;
    private int width;
    private int height;
    private int duration;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getOriginalName() {
        return originalName;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public String getTag() {
        return tag;
    }

    public int getResType() {
        return resType;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStatus() {
        return status;
    }
}
