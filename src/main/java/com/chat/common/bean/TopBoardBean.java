/*
 * One leaderboard row that may carry room, user, club or lover info alongside its value text.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class TopBoardBean {
    public String value;
    public UserInfoBean loverUserInfo;
    public RoomInfoBean roomInfo;
    public UserInfoBean userInfo;
    public ClubInfoBean clubInfo;

    /**
     * A couple entry only when loverUserInfo exists and its userid is positive.
     */
    public boolean isCp() {
        return loverUserInfo != null && loverUserInfo.userid > 0;
    }

    /**
     * Returns the first non-empty image in the order room cover, user avatar, club image, or ""
     * when none is set.
     */
    public String getImg() {
        if (roomInfo != null && !TextUtils.isEmpty(roomInfo.cover)) {
            return roomInfo.cover;
        }
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
            return userInfo.avatar;
        }
        if (clubInfo !=null && !TextUtils.isEmpty(clubInfo.img)) {
            return clubInfo.img;
        }
        return "";
    }
}
