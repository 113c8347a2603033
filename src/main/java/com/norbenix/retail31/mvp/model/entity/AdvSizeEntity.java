package com.norbenix.retail31.mvp.model.entity;

/**
 * A display resolution used by the shop's advertising boxes.
 */
public class AdvSizeEntity {
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
