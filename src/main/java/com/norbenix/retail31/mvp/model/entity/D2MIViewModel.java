/*
 * Holds the view state of one item: whether it is visible, its display text, whether it is
 * read-only, and its index, with plain accessors only.
 */
package com.norbenix.retail31.mvp.model.entity;

public class D2MIViewModel {
    private boolean visible;
    private String display;
    private boolean readonly;
    /**
     * Defaults to 0 when it is never set.
     */
    private int index;

    public String getDisplay() {
        return display;
    }

    public int getIndex() {
        return index;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
