/*
 * Match result naming the game code and a room id.
 */
package com.chat.common.bean;

public class GameMatchSuccessBean {
    public String game_code;
    public String roomid;
}
