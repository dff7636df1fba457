/*
 * Describes one match between fromUser and toUser, where win 1 wins, win 0 loses and status 2
 * means the match is still running.
 */
package com.chat.common.bean;

public class PkPanelBean {

    public String avatar;
    public PkUserBean fromUser;
    public PkUserBean toUser;
    public String gifts;
    public String reward;
    public int win;
    public long value;
    public int otime;
    public String pkid;
    public int status;

    /**
     * Any win value other than 0 or 1 makes both isLose and isWin false.
     */
    public boolean isLose() {
        return win == 0;
    }

    public boolean isWin() {
        return win == 1;
    }

    /**
     * 2 对战中
     */
    public boolean isPkGoing() {
        return status == 2;
    }

    public static class PkUserBean {
        public String roomid;
        public long userid;
        public long value;
        public UserInfoBean userInfo;
    }

}
