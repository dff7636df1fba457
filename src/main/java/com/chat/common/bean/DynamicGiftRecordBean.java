/*
 * Holds one gift record and picks between two image fields and two count fields.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class DynamicGiftRecordBean {

    /**
     * Falls back to gimg when img is null or empty.
     */
    public String getGiftImageUrl() {
        return !TextUtils.isEmpty(img) ? img : gimg;
    }

    public int gid;

    public UserInfoBean userInfo;

    public String img;

    public String gimg;

    public int num;

    public int count;
    /**
     * Uses num when it is positive, otherwise count: num 0 and count 4 give 4.
     */
    public int getGiftNum() {
        return num > 0 ? num : count;
    }

    public long created_at;

    public int price;

}
