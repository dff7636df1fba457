/*
 * Result holder with a single room id.
 */
package com.chat.common.bean;

public class EnterRoomResult {
    public String roomid;
}
