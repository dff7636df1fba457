/*
 * Holds display switches as ints in which 0 means on and any other value means off. The helpers
 * turn enterRoom, giftEffect and giftBanner into booleans, and the string constants name those
 * three switches.
 */
package com.chat.common.bean;

public class SwitchResult {

    public static final String GIFT_EFFECT = "giftEffect";
    public static final String GIFT_BANNER = "giftBanner";
    public static final String ENTER_ROOM = "enterRoom";

    public int veRoomInvisible;
    public int rankInvisible;
    public int veRoomBarrage;
    // 0 means the effect is enabled
    public int giftEffect;
    public int giftBanner;
    public int enterRoom;

    /**
     * An enterRoom value of 0 enables the car animation.
     */
    public boolean carAnim() {
        return enterRoom == 0;
    }

    public boolean giftAnim() {
        return giftEffect == 0;
    }

    public boolean giftBanner() {
        return giftBanner == 0;
    }

}
