/*
 * Initial room state: the current activity and game; a Game also feeds RoomChatBean.getGameMsg,
 * which wraps it as chat type 2002.
 */
package com.chat.common.bean;

public class RoomInitResult {

    public RoomActBean activity;
    public RoomInitResult.Game game;

    public static class Game {
        public String gameid;
        public int status; // 1-进行中  2-游戏已开奖
        public String roomid;
        public String gameIcon;
        public String ownerAvatar;
        public Link link;
    }
}
