/*
 * Tracks one download by url, with its total size, file name, downloaded length and an int
 * progress; every value except the url comes from callers, and nothing here computes one from
 * another.
 */
package com.norbenix.retail31.mvp.model.entity;

public class DownloadInfo {
    //特殊状态：当前下载出现错误
    public final static long TOTAL_ERROR = -1;
    /**
     * Set only by the constructor, since there is no setter.
     */
    private String url;
    private long total;
    private String fullName;
    //已经下载的位置
    private long downloadLength;
    /**
     * Not derived from downloadLength and total, so callers must keep it in step.
     */
    private int progress;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public String getFullName() {
        return fullName;
    }

    public int getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
