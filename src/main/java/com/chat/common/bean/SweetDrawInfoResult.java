/*
 * Holds the draw screen's state: items, rules, history, draw-count options, counters and display
 * configs. Two getters turn pairs of counters into progress fractions and guard against a zero
 * denominator.
 */
package com.chat.common.bean;

import java.util.List;

public class SweetDrawInfoResult {

    public String itemsid;
    public String specialItemid;
    public List<SweetDrawItem> items;
    public List<GameRuleBean> rules;
    public List<SweetDrawHistory> drawHistory;
    public List<SweetDrawNum> drawNumConfig;
    public int burstValue;
    public int nowValue;
    public int perfectLigthBurst;
    public int sweetDrawTimes;
    public int countDown;
    public BurstGift burstGift;
    public String coins;
    public int lastTime;
    public SweetConfig rankConfig;
    public SweetConfig giftConfig;

    public String tleImg;

    /**
     * Divides nowValue by burstValue as a float, so 30 of 120 gives 0.25; a burstValue of 0 or
     * less returns 0 instead of dividing, and nowValue above burstValue gives more than 1.
     */
    public float getLuckyValueProgress() {
        if (burstValue > 0) {
            return nowValue * 1f / burstValue;
        }
        return 0;
    }

    /**
     * Divides sweetDrawTimes by perfectLigthBurst with the same guard, so 5 of 20 gives 0.25.
     */
    public float getTotalProgress() {
        if (perfectLigthBurst > 0) {
            return sweetDrawTimes * 1f / perfectLigthBurst;
        }
        return 0;
    }

    public static class BurstGift {
        public String times;
        public String img;
    }

    public static class SweetDrawItem {
        public String itemid;
        public String desc;
        public String clr;
        public int isMystic;
        public String img;

        /**
         * Only the value 1 marks a mystic item.
         */
        public boolean isMysticGift() {
            return isMystic == 1;
        }
    }

    public static class SweetDrawHistory {
        public UserInfoBean userInfo;
        public String gift;
        public String value;
    }

    public static class SweetDrawNum {
        public int ctype;
        public String name;
        public String txt;
        public String lucky;
    }

    public static class SweetConfig {
        public int show;
        public String img;

        /**
         * Reads the int field of the same name and is true only for 1.
         */
        public boolean show() {
            return show == 1;
        }
    }

}
