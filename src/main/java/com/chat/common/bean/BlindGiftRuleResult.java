/*
 * Holds a game rule, a list of gifts and one single gift, each with id, title, description, image,
 * price and ratio.
 */
package com.chat.common.bean;

import java.util.List;

public class BlindGiftRuleResult {
    public GameRuleBean rule;
    public List<BlindGift> list;
    public BlindGift gift;

    public static class BlindGift {
        public int gid;
        public String tle;
        public String desc;
        public String gimg;
        public String price;
        public String ratio;
    }

}
