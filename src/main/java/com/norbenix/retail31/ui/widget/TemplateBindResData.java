/*
 * Display and transfer holder for a bound resource, with public fields and accessors. The type is
 * stored in the id field, and toString chooses the label shown for the entry.
 */
package com.norbenix.retail31.ui.widget;

import android.text.TextUtils;

import app.core.AppConfig;

public class TemplateBindResData {

    public int id;
    public int position;
    public String url;
    public String resName;

    public String getResName() {
        return resName;
    }

    /**
     * The type is stored in id; getType and setType read and write that field.
     */
    public int getType() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setType(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns resName when it is non-empty. Otherwise, if url starts with AppConfig.shopCode, it
     * strips the first four characters; in all other cases it returns url unchanged, including
     * null.
     */
    @Override
    public String toString() {
        if (!TextUtils.isEmpty(resName)) {
            return resName;
        }

        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(AppConfig.shopCode)) {
                return url.substring(4);
            }
        }

        return url;
    }
}
