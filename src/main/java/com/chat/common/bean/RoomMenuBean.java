/*
 * Room menu entry with icon, link and title. ctype picks one of five game categories and gtype
 * marks official games, each tested by its own predicate, so an unset 0 matches none of them.
 */
package com.chat.common.bean;

public class RoomMenuBean {

    public String ico;
    public Link link;
    public int ctype;  //1：派对游戏 2：热门游戏  3：互动游戏 4:弹幕游戏 5:社交游戏
    public int gtype;  //1:官方游戏 2:游戏公会
    public String tle;

    public boolean isPartyGame() {
        return ctype == 1;
    }

    public boolean isHotGame() {
        return ctype == 2;
    }

    public boolean isInteractGame() {
        return ctype == 3;
    }

    public boolean isDanmuGame() {
        return ctype == 4;
    }

    public boolean isSocialGame() {
        return ctype == 5;
    }

    public boolean isOfficial() {
        // Only gtype 1 is official; the guild value 2 and an unset 0 both give false.
        return gtype == 1;
    }


}
