/*
 * Room entry data: room ID, token and a time value, stored as plain public fields.
 */
package com.chat.common.bean;

public class RoomInBean {
    public long time;
    public String token;
    public String roomid;
}
