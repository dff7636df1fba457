/*
 * One gift with price, image, effect functions, animation and an isSelect flag.
 */
package com.chat.common.bean;

import java.util.List;

public class GiftItemBean {
    public String name;
    public String price;
    public int gid;
    public int ctype;

    public String gimg;
    public int count;
    public int free;
    public List<FunBean> func;
    public AnimBean animate;

    public boolean isSelect;

    /**
     * ctype 1 marks a blind gift and free 1 a free gift; other values mean neither.
     */
    public boolean isBlindGift() {
        return ctype == 1;
    }

    public boolean isFreeGift() {
        return free == 1;
    }
}
