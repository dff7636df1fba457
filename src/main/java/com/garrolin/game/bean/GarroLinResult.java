/*
 * Data holder for a game-open result, with helpers for the game id, the height-to-width ratio and
 * danmu detection.
 */
package com.garrolin.game.bean;

public class GarroLinResult {
    public int gameType;//弹幕游戏

    public GameInfoBean gameInfo;
    public String code;
    public String mixData;
    public long ownerUserid;
    public int role;
    public int screenType; // 屏幕方向
    public boolean isOwner;
    public String version;
    public String language;
    public int width;
    public int height;

    public String getGameId() {
        if (gameInfo != null) {
            return gameInfo.gameId;
        }
        return "";
    }

    /**
     * 高宽比
     *
     * @return
     */
    public float getRate() {
        // Width 400 and height 600 give 1.5; if either side is zero or negative, the result is 0.
        if (width > 0 && height > 0) {
            return 1.0f * height / width;
        }
        return 0f;
    }

    public boolean isDanMuGame() {
        // Only gameType 3 counts as a danmu game.
        return gameType == 3;
    }
}
