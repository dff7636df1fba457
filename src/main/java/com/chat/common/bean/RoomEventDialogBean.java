package com.chat.common.bean;

/**
 * tag is either PLAY or GIFT.
 */
public class RoomEventDialogBean {

    public boolean isShow;//是否展示
    public String tag; //展示的类型   PLAY：游玩， GIFT:赠送
}
