/*
 * Guessing game start data: balance, rules, gifts and a selected index.
 */
package com.chat.common.bean;

import java.util.List;

public class GuessingInitBean {
    public String balance;
    public String[] rule;
    public List<GuessGift> gifts;
    public List<Integer> guize;
    public int index;

    /**
     * Caps the list at 4: with 6 gifts it returns the first 4 as a subList view backed by gifts. A
     * null list or one of 4 or fewer is returned as is.
     */
    public List<GuessGift> getGifts() {
        if (gifts != null && gifts.size() > 4) {
            return gifts.subList(0, 4);
        }
        return gifts;
    }

    public static class GuessGift {
        public String gimg;
        public String price;
        public int gid;
    }
}
