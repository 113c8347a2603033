/*
 * A plain bean pairing a resource class id with its name; only the name can be changed after
 * creation.
 */
package com.norbenix.retail31.mvp.model.entity;

/**
 * A resource (media) class: id and name.
 */
public class ResourceClass {
    private int id;
    private String className;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
