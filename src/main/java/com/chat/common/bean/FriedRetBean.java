/*
 * Per-slot bet, totals, stakes and reward.
 */
package com.chat.common.bean;

public class FriedRetBean {
    public int bet;
    public int total;
    public int[] stake;
    public String reward;
    public int times;

    public int value;

    public String getTotal() {
        return String.valueOf(total);
    }

    /**
     * Adds a plus sign in front of reward, so "50" becomes "+50".
     */
    public String getWinTotal() {
        return "+" + reward;
    }
}
