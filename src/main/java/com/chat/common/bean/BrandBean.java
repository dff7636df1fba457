/*
 * Maps a card to its image name: number 0 means the back, "0.png"; otherwise number 5 with color 2
 * gives "5-2.png".
 */
package com.chat.common.bean;

/**
 * 手牌
 */
public class BrandBean {
    public int type;
    public int number;
    public int color;

    public String getImgName() {
        return isBack() ? "0.png" : (number + "-" + color + ".png");
    }

    public boolean isBack() {
        return number == 0;
    }
}
