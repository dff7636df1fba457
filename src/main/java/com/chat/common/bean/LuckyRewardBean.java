/*
 * Holds the users, coin amount, room id, text and gift data for one reward notice.
 */
package com.chat.common.bean;

/**
 * @Description : LuckyRewardBean
 */
public class LuckyRewardBean {
    public UserInfoBean userInfo;
    public UserInfoBean fromUserInfo;
    public String coins;
    public String roomid;
    public String tips;
    public String btn;
    public String txt;
    public String times;
    public SendGiftInfoBean gift;

}
