/*
 * Start data for a card betting round: balance, bet prices, per-slot results, cards, rules and
 * history. The status field selects the phase, and isRet and isReward test for 0 and 1.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class FriedInitBean {
    public String balance;
    public int index;
    public List<FriedRetBean> list;
    public List<FriedBrandBean> brand;
    public List<Rule> rule;
    public List<String> history;
    public int[] prices;
    public int status;
    public int bet;
    public long otime;
    public int animate;

    public boolean isAnimate() {
        return animate == 1;
    }

    /**
     * A non-empty balance is taken to mean the payload carries the user's own result.
     */
    public boolean isMyRet() {
        return !TextUtils.isEmpty(balance);
    }

    public boolean isRet() {
        return status == 0;
    }

    public boolean isReward() {
        return status == 1;
    }

    public static class Rule {
        public String tle;
        public List<RuleBean> map;
    }

    public static class RuleBean {
        public String txt;
        public List<List<PokerBean>> deck;
    }
}
