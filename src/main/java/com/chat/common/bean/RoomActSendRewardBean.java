package com.chat.common.bean;

/**
 * The three winners of a room activity, sent as one JSON object.
 */
public class RoomActSendRewardBean {
    public String first;
    public String second;
    public String third;

    public RoomActSendRewardBean(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
