/*
 * Describes the gift in a send event: ntype picks the kind (2 big, 3 lucky, 4 fun), and any blind
 * value above 0 marks a blind gift.
 */
package com.chat.common.bean;

import java.util.List;

public class SendGiftInfoBean {

    public int gid;
    public int num;
    public String coins;
    public String times;
    public String img;
    public int time;
    public AnimBean animate;
    public int tone;
    public int blind;
    public List<FunAnimBean> func;
    public int ntype;


    public boolean isBigGift() {
        return ntype == 2;
    }

    public boolean isBlindType(){
        return blind>0;
    }

    public boolean isFunGift() {
        return ntype == 4;
    }

    public boolean isLuckyGift() {
        return ntype == 3;
    }

    /**
     * Lucky and big gifts both get the big display; fun gifts do not.
     */
    public boolean showBigGift() {
        return isLuckyGift() || isBigGift();
    }
}
