/*
 * Gift tab descriptor whose type and gtype are compared with the constants below.
 */
package com.chat.common.bean;

public class GiftTypeBean {
    public String tle;
    public int type;

    public int gtype;

    /**
     * isGift reads type, while isBag, isLuckyGift and isFunGift read gtype, so one tab can match
     * both kinds.
     */
    public boolean isGift() {
        return type == TYPE_GIFT;
    }

    public boolean isBag() {
        return gtype == BAG_GIFT;
    }

    public boolean isLuckyGift() {
        return gtype == LUCKY_GIFT;
    }

    public boolean isFunGift() {
        return gtype == FUN_GIFT;
    }

    public static final int TYPE_GIFT = 0x01;
    public static final int BAG_GIFT = 0x06;
    public static final int FUN_GIFT = 0x05;
    public static final int LUCKY_GIFT = 0x07;


}
