/*
 * Holds one draw outcome: updated counters, the top item id, coins and the rewards won.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class SweetDrawResult {
    public int sweetDrawTimes;
    public int nowValue;
    public String maxItemid;
    public String coins;

    public List<SweetDrawResultReward> items;

    public static class SweetDrawResultReward {
        public String price;
        public String icon;
        public String img;
        public String gimg;
        public String count;

        /**
         * Prefers img and falls back to gimg when img is null or empty; gimg itself may be null.
         */
        public String getImg() {
            if (!TextUtils.isEmpty(img)) {
                return img;
            }
            return gimg;
        }
    }
}
