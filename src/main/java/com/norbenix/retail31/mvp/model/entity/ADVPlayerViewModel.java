package com.norbenix.retail31.mvp.model.entity;

/**
 * One region of a display preview: its group, resource type (0 video, 1 image, 2 background), url
 * (relative to the server address, or a data: URI) and its place on the screen.
 */
public class ADVPlayerViewModel {
    private int groupId;
    private int resType;
    private String url;
    private int width;
    private int height;
    private int left;
    private int top;

    public int getGroupId() {
        return groupId;
    }

    public int getResType() {
        return resType;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }
}
