/*
 * Describes one seat: its lock state, its occupant, voice or video type and its mute flags. The
 * helpers return 0 or an empty name when no one sits there.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomSeatBean {

    public static final int TYPE_BAN = 2;
    /**
     * 麦位类型  1 正常  2 禁麦 3 锁麦
     */
    public static final int TYPE_NORMAL = 1;
    /**
     * 状态，1：正常，3：锁麦
     */
    public static final int TYPE_LOCK = 3;
    public static final int TYPE_INIT = 0;
    /**
     * Starts at TYPE_INIT (0), so isLock and isNormal both return false until a state is set.
     */
    public int st = TYPE_INIT;
    //麦位
    public int seat;
    //头像
    public UserInfoBean userInfo;
    /**
     * 今日星星
     */
    public String star;
    public long time;
    /**
     * 语调
     */
    public int tone;
    //麦上信息
    public TallyBean roomTally;
    /**
     * 类型  1 语音  2 视频
     */
    public int type;
    public List<FunAnimBean> func;
    public int banned;
    public int offmic;

    public boolean showTop;

    public long getUserId(){
        return userInfo != null ? userInfo.userid : 0L;
    }

    public boolean isLock(){
        return st == TYPE_LOCK;
    }

    public boolean isNormal(){
        return st == TYPE_NORMAL;
    }

    /**
     * Reads the banned field, not st, so it does not depend on TYPE_BAN.
     */
    public boolean isBan(){
        return banned == 1;
    }

    /**
     * The mic is open only when the seat is not banned and offmic is exactly 0; any other offmic
     * value closes it.
     */
    public boolean openMic(){
        return !isBan() && offmic == 0;
    }

    public boolean isVideo(){
        return type == 2;
    }

    public RoomSeatBean(int seat){
        this.seat = seat;
    }

    public boolean isSelect;

    public String getName(){
        return userInfo != null ? userInfo.nickname : "";
    }
}
