/*
 * Wraps one page of list items with the paging counters needed to decide whether to request
 * another page.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : ListResult
 */
public class ListResult {
    public List<ListItemBean> list;

    /**
     * 当前页码
     */
    public int currentPage;
    /**
     * 总页码数
     */
    public int totalPages;

    public List<ListItemBean> pageData;

    /**
     * Prefers list and falls back to pageData, so either response shape works; null only when both
     * are null.
     */
    public List<ListItemBean> getList() {
        return list != null ? list : pageData;
    }

    /**
     * For example, currentPage 2 with totalPages 3 returns true; 3 with 3 returns false.
     */
    public boolean hasMore() {
        return currentPage < totalPages;
    }
}
