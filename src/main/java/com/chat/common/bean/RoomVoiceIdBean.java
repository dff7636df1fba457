/*
 * Pairs a stream id with the seat it belongs to.
 */
package com.chat.common.bean;

public class RoomVoiceIdBean {
    /**
     * id : 10002001
     * seat : 1
     */

    public int id;
    public int seat;
}
