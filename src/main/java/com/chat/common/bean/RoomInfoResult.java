/*
 * Room info response: room details, the owner's user info, a reward link, late arrivals,
 * Parcelable background pictures and a map of label strings.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomInfoResult {

    public RoomInfoBean roomInfo;//房间信息
    public UserInfoBean userInfo;//主播信息
    public Link reward;//房间奖百金
    public List<UserInfoBean> late;//晚到的人
    public ArrayList<RoomBackgroundBean> backpics;//背景图
    public Map<String, String> labels;//标签地址列表
}
