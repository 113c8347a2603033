/*
 * Holds one property row for goods details: a name, its value, a data binding, an index and
 * visible and read-only flags, with plain getters and setters.
 */
package com.norbenix.retail31.mvp.model.entity;

public class GoodsInfoViewModel {
    private String dataBinding;
    private int index;
    private String propertyName;
    private boolean readOnly;
    private String value;
    private boolean visible;

    /**
     * Leaves every field at its default, so the row starts hidden and editable, with null strings.
     */
    public GoodsInfoViewModel() {
    }

    /**
     * Sets the four display values; dataBinding stays null and index stays 0 until their setters
     * are called.
     */
    public GoodsInfoViewModel(String propertyName, String value, boolean visible, boolean readOnly) {
        this.propertyName = propertyName;
        this.value = value;
        this.visible = visible;
        this.readOnly = readOnly;
    }

    public String getDataBinding() {
        return dataBinding;
    }

    public int getIndex() {
        return index;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getValue() {
        return value;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDataBinding(String dataBinding) {
        this.dataBinding = dataBinding;
    }

    /**
     * Index is only stored; nothing here sorts or checks rows by it.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
