/*
 * Groups the user, the room, its permission list and a button label returned when applying to join
 * a room.
 */
package com.chat.common.bean;

import java.util.List;

public class ApplyJoinRoomResult {
    public UserInfoBean userInfo;
    public RoomInfoBean roomInfo;
    public List<RoomPermissionBean> permissoins;
    public String btnTxt;
}
