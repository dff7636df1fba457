/*
 * Game status with id and link. Only status 3 counts as the game having ended.
 */
package com.chat.common.bean;

public class DanmuGameResult {
    public int status;

    public String gameid;

    public Link link;

    public boolean isGameEnd() {
        return status == 3;
    }
}
