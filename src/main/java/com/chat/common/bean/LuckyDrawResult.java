/*
 * Holds the outcome of a draw: an award flag, the items won, a coin balance and updated history.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : LuckyDrawResult
 */
public class LuckyDrawResult {
    /**
     * 是否中奖 1=中过，0=没有
     */
    public int isAward;
    public String luckyid;
    public String coins;
    public List<LuckyDrawInfoResult.LuckyDrawHistory> drawHistory;

    public List<LuckyDrawBean> item;

    public static class LuckyDrawBean {
        public String type; //dress装扮 gift礼物 coins金币 beans魅力值
        public String itemsid;
        public String icon;
        public String value;
        public int count;

        /**
         * Puts the count on a second line, e.g. value "Rose" with count 3 gives "Rose\nx 3"; a
         * null value prints as "null".
         */
        public String getDesc() {
            return value + "\nx " + count;
        }
    }

    /**
     * Only isAward exactly 1 counts as won, matching the field's 1/0 values.
     */
    public boolean hasReward() {
        return isAward == 1;
    }
}
