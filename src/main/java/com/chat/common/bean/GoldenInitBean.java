/*
 * Adds the card image folder, rules, bet prices and a selected index to GoldenListBean.
 */
package com.chat.common.bean;

import java.util.List;

public class GoldenInitBean extends GoldenListBean {
    public String pokerDir;
    public List<GoldenRuleBean> rule;
    public int[] prices;
    public int index;


    public static class GoldenRuleBean {
        public String tle;
        public List<RuleItemBean> map;

        /**
         * Each rule line pairs text with decks given as string arrays.
         */
        public static class RuleItemBean {
            public String txt;
            public List<String[]> deck;
        }
    }
}
