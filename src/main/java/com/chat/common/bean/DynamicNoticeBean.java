/*
 * Holds one notice about a timeline entry. Type 1, 2 and 3 select comment, support and gift, and
 * any other type matches none of them.
 */
package com.chat.common.bean;

public class DynamicNoticeBean {
    public String timelineId;

    public String txt;

    public long time;

    public int type;

    public UserInfoBean userInfo;

    public String img;

    public String gimg;

    public boolean isComment() {
        return type == 1;
    }

    public boolean isSupport() {
        return type == 2;
    }

    public boolean isGift() {
        return type == 3;
    }

}
