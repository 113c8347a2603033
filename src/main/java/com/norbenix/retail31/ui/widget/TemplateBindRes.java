/*
 * Pairs a resource url with the document item index it fills. TemplateBindLayout reads and writes
 * these by position. resName is transient, so serializers that honor that modifier skip it.
 */
package com.norbenix.retail31.ui.widget;

public class TemplateBindRes {
    private int position;
    private String url;
    private transient String resName;

    public TemplateBindRes() {

    }

    /**
     * Copies only url and position; resName stays null.
     */
    public TemplateBindRes(TemplateBindResData data) {
        url = data.getUrl();
        position = data.getPosition();
    }

    public int getPosition() {
        return position;
    }

    public String getResName() {
        return resName;
    }

    public String getUrl() {
        return url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
