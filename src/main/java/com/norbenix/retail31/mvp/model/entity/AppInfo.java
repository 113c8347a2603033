package com.norbenix.retail31.mvp.model.entity;

/**
 * The latest release of the app as app/checkUpdate reports it: version name and code, APK length and
 * the MD5 the download is checked against.
 */
public class AppInfo {
    private String appId;
    private String version;
    private int versionCode;
    private long length;
    /**
     * Named MD5 as the server sends it; Gson maps by field name.
     */
    private String MD5;

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public long getLength() {
        return length;
    }

    public String getMD5() {
        return MD5;
    }
}
