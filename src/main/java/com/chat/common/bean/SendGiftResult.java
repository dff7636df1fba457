/*
 * Holds a send-gift response with coin totals, level info, gift details and animation; a batter
 * value of 1 marks a combo gift.
 */
package com.chat.common.bean;

public class SendGiftResult {

    public String coinstotal;
    public String freeCoins;
    public int gifts;
    public LevelBean experienceInfo;
    public int gid;
    public String img;
    public int batter;
    public int count;
    public AnimBean animate;

    public boolean isComboGift() {
        return batter == 1;
    }
}
