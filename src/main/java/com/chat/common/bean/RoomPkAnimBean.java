/*
 * Data for a room PK animation: the room ID and the covers on the from and to sides.
 */
package com.chat.common.bean;

public class RoomPkAnimBean {

    public String roomid;
    public String fromCover;
    public String toCover;

}
