/*
 * Holds the starting state of a card pool: cards with fetched and visible flags, past records,
 * prices, a coin total, rules, a countdown and fetch progress.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : MagicCardInitResult
 */
public class MagicCardInitResult {
    public List<MagicRecordBean> record;
    public List<MagicCardBean> pool;
    /**
     * 刷新价格
     */
    public String refreshPrice;
    /**
     * 金币总数
     */
    public String coinstotal;
    /**
     * 规则
     */
    public RuleBean rule;
    /**
     * 可见价格
     */
    public String visiablePrice;
    /**
     * 可领取的最低价格
     */
    public int fetchPrice;
    /**
     * 刷新倒计时
     */
    public long leftTime;

    /**
     * 统计进度
     */
    public CardProgress progress;

    public static class MagicRecordBean {
        public String gimg;
        public String price;
        public String txt;
    }

    public static class CardProgress {
        public String txt;
        /**
         * 已领取次数
         */
        public int hasFetched;
        /**
         * 最大可领取次数
         */
        public int maxFetchNum;

        /**
         * Treats 0 as unset and falls back to 800, writing it into the field, so later reads of
         * maxFetchNum see 800 too; negative values are returned unchanged.
         */
        public int getMaxFetchNum() {
            if (maxFetchNum == 0) {
                maxFetchNum = 800;
            }
            return maxFetchNum;
        }
    }

    public static class MagicCardBean {
        public String price;
        public String gimg;
        public String fetchPrice;
        /**
         * 抽取状态 1=已抽/0=未抽
         */
        public int status;
        /**
         * 是否可见 1=可见/0=不可见
         */
        public int visiableStatus;
        public int numb;

        /**
         * Only status 1 counts as drawn; any other value reads as not drawn.
         */
        public boolean isFetched() {
            return status == 1;
        }

        /**
         * Only visiableStatus 1 is visible; the field keeps its response spelling.
         */
        public boolean isVisible() {
            return visiableStatus == 1;
        }
    }
}
