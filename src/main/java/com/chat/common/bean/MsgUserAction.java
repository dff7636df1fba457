/*
 * Describes an action aimed at one user, with its kind taken from the TYPE_ constants and the
 * target given by id, nickname or both.
 */
package com.chat.common.bean;

public class MsgUserAction {

    public static final int TYPE_SEND_GIFT = 1;
    public static final int TYPE_AIT = 2;
    public static final int TYPE_KICK = 3;

    public MsgUserAction(int whichType, long userid) {
        type = whichType;
        userId = userid;
    }

    public MsgUserAction(int whichType, long userid, String name) {
        type = whichType;
        userId = userid;
        nickname = name;
    }

    /**
     * userId stays 0 in this form, so only the nickname identifies the target.
     */
    public MsgUserAction(int whichType, String name) {
        type = whichType;
        nickname = name;
    }


    public int type;

    public long userId;

    public String nickname;
}
