/*
 * One page of group chat members with its paging info.
 */
package com.chat.common.bean;

import java.util.List;

public class GroupChatUserResult {

    public List<UserInfoBean> pageData;
    public PageInfo pageInfo;

    /**
     * Returns true while currentPage is below totalPages, so page 2 of 3 gives true and page 3 of
     * 3 gives false. A missing pageInfo gives false.
     */
    public boolean hasMore() {
        return pageInfo != null && pageInfo.currentPage < pageInfo.totalPages;
    }

    public static class PageInfo {
        public int currentPage;
        public int pageSize;
        public int total;
        public int totalPages;
    }
}
