package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

/**
 * One page of a paged query: the items of the page and the total count over all pages.
 */
public class PageBody<T> {
    private List<T> items;
    private int totalCount;

    public List<T> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
