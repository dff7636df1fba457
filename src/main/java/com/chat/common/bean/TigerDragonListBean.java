/*
 * Round state for the game: balance, users, winners, history, results and timing. Only status 1
 * counts as rewarding, and each WinBean pairs a reward and number string with a user.
 */
package com.chat.common.bean;

import java.util.List;

public class TigerDragonListBean {
    public long balance;
    public List<String> users;
    public List<WinBean> winList;
    public int type;
    public int total;
    public List<Integer> history;
    public List<RetBean> list;
    public List<BrandBean> brand;
    public WinBean userData;
    public int status;
    public long otime;
    public int value;
    public int round;


    public boolean isRewarding() {
        return status == 1;
    }

    public static class WinBean {
        public String reward;
        public UserInfoBean userInfo;
        public String num;
    }
}
