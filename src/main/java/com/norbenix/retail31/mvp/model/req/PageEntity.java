package com.norbenix.retail31.mvp.model.req;

/**
 * Paging part of a query body: 1-based page index, page size and an optional sort column with its
 * direction.
 */
public class PageEntity {
    private int pageIndex;
    private int pageSize;
    private String sort;
    private String desc;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
