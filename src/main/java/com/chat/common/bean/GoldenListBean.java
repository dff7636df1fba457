/*
 * Card game round state: bet, per-slot entries, phase, time, round, heat, profit, cards, history
 * and balance.
 */
package com.chat.common.bean;

import java.util.List;

public class GoldenListBean {

    public int bet;
    public List<GoldenListItemBean> list;

    public int status;//0可抽牌，1展示牌，2等待下一局

    public long otime;
    public int round;

    public int[] hot;//热度
    public String profit;

    public String[] deck;
    public List<String[]> history;

    public String balance;

    /**
     * Status 1 is the card-showing phase and status 0 is the only one where canRet is true. Status
     * 2 and any other value match neither check.
     */
    public boolean isRotateCard() {
        return status == 1;
    }

    public boolean canRet() {
        return status == 0;
    }

    public static class GoldenListItemBean {
        public int value;
        public String times;
        public int bet;
        public String total;
        public String[] deck;
    }
}
