package com.chat.common.bean;

/**
 * @description: 个人主页 直播间信息
 */
public class PersonalRoomBean {
    /**
     * type : 1
     * roomid : 31557691
     * followCount : 1
     */

    public int type;
    public String roomid;
    public String followCount;

    /**
     * Type 1 means the room is live.
     */
    public boolean isInLive() {
        return type == 1;
    }
}
