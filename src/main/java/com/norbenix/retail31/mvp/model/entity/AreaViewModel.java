package com.norbenix.retail31.mvp.model.entity;

/**
 * A shop area: id and name.
 */
public class AreaViewModel {
    private int id;
    private String areaName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /** The area pickers' wheels label each row by its name. */
    @Override
    public String toString() {
        return areaName;
    }
}
