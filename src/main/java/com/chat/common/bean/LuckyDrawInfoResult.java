/*
 * Groups what a draw screen shows: prize items, draw count and price options, rule lines, past
 * results, a coin balance and a rank board with a link.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : LuckyDrawInfo
 */
public class LuckyDrawInfoResult {

    public List<LuckyDrawItem> items;
    public List<LuckyDrawNum> drawNumConfig;
    public String[] rule;
    public List<LuckyDrawHistory> drawHistory;
    public String coins;
    public LuckyRankBean rank;

    public static class LuckyDrawItem {
        public String itemsid;
        public String value;
        public String icon;
    }

    public static class LuckyDrawNum {
        public String count;
        public String price;
        public int type;
        public String name;
        public int ctype;
    }

    /**
     * Also used as the element type of LuckyDrawResult.drawHistory, so a change here affects both
     * results.
     */
    public static class LuckyDrawHistory {
        public UserInfoBean userInfo;
        public String value;
        public String icon;
    }

    public static class LuckyRankBean {
        public Link link;
        public List<RankListBean> board;
    }
}
