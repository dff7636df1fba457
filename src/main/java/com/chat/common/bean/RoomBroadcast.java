/*
 * A room-wide broadcast with a type code, a display time in seconds and a payload. Predicates
 * compare the type against the constants, and the payload checks return false when data is null.
 * Code 8 has no constant, so a broadcast of that type matches none of the type predicates.
 */
package com.chat.common.bean;

public class RoomBroadcast {

    //2-PK胜利
    //3-宝箱
    //4-水晶
    //5-甜蜜轮盘
    //6-小游戏

    public static final int TYPE_PK_WIN = 2;
    public static final int TYPE_ROOM_BOX = 3;
    public static final int TYPE_ROOM_CRYSTAL = 4;
    public static final int TYPE_ROOM_SWEET_DRAW = 5;
    public static final int TYPE_ROOM_GAME_WIN = 6;
    public static final int TYPE_ROOM_RED_PACKAGE = 7;
    public static final int TYPE_ROOM_LUCKY_GIFT = 9;
    public long time;
    public int type;
    public BroadCastDataBean data;

    /**
     * Converts seconds to milliseconds: 3 gives 3000, and 0 is first set to 5 in the field, giving
     * 5000 now and on later calls.
     */
    public long getShowTime() {
        if (time == 0) {
            time = 5;
        }
        return time * 1000;
    }

    public boolean isRoomGameWin() {
        return type == TYPE_ROOM_GAME_WIN;
    }

    public boolean isPkWin() {
        return type == TYPE_PK_WIN;
    }

    public boolean isRoomBox() {
        return type == TYPE_ROOM_BOX;
    }

    public boolean isRoomSweetDraw() {
        return type == TYPE_ROOM_SWEET_DRAW;
    }


    public boolean isRoomCrystal() {
        return type == TYPE_ROOM_CRYSTAL;
    }

    public boolean isRoomRedPackage(){
        return type == TYPE_ROOM_RED_PACKAGE;
    }

    public boolean isLuckyGift(){
        return type == TYPE_ROOM_LUCKY_GIFT;
    }

    public boolean isAboutMe() {
        return data != null && data.isAboutMe();
    }

    /**
     * Only game-win broadcasts are filtered, needing a payload that reports a local game; every
     * other type passes.
     */
    public boolean canShowInGame() {
        if (isRoomGameWin()) {
            return data != null && data.isLocalGame();
        }
        return true;
    }

    public boolean hasLink() {
        // The null checks run in order, so hasLink on the link is reached only when data and link
        // both exist.
        return data != null && data.link != null && data.link.hasLink();
    }
}
