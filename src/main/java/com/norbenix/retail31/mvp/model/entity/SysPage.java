/*
 * Holds one page record with id, name, description, status, parent id and platform, read and
 * written through getters and setters only.
 */
package com.norbenix.retail31.mvp.model.entity;

public class SysPage {

    private int id;
    private String pageDescription;
    private String pageName;
    /**
     * pageStatus and platform are ints with no values defined here; both are 0 until set.
     */
    private int pageStatus;
    /**
     * Stored as given; nothing here checks it against another page's id or stops a page from
     * naming itself.
     */
    private int parentId;
    private int platform;

    public int getId() {
        return this.id;
    }

    public String getPageDescription() {
        return this.pageDescription;
    }

    public String getPageName() {
        return this.pageName;
    }

    public int getPageStatus() {
        return this.pageStatus;
    }

    public int getParentId() {
        return this.parentId;
    }

    public int getPlatform() {
        return this.platform;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageStatus(int pageStatus) {
        this.pageStatus = pageStatus;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
