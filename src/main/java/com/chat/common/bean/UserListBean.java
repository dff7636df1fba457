/*
 * User list row with user or club info, reward items and a creation time; only isFriends equal to
 * 1 marks a friend.
 */
package com.chat.common.bean;

import java.util.List;

public class UserListBean {

    public UserInfoBean userInfo;
    public String value;

    public int isFriends;

    public int type;
    public List<RewardItemBean> reward;

    public long created_at;


    public String id;

    public ClubInfoBean clubInfo;

    public boolean isFriend() {
        return isFriends == 1;
    }

}
