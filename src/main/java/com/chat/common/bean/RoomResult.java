/*
 * Carries a room result with the seat ordering mode, a user list, per-seat entries and a text
 * field; it has no logic.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomResult {

    /**
     * code : 0
     * data : {"room":...,"rand":0,"late":[],"seat":0,"list":[],"txt":""}
     */

    public RoomInfoResult room;//是否还能申请上麦
    //0 随机麦位 1 顺序
    public int rand;
    //数据
    public List<UserInfoBean> late;
    public int seat;
    public List<RoomSeatBean> list;
    public String txt;
}
