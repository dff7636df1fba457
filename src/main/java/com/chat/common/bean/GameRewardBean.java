/*
 * Round reward event. The constructor sets fruit, otime and round, and reward and winList keep
 * their defaults until assigned.
 */
package com.chat.common.bean;

import java.util.List;

public class GameRewardBean {
    public int fruit;
    public int otime;
    public String round;
    public int reward;
    public List<UserBean> winList;

    public GameRewardBean(int fruit, int otime, String round) {
        this.fruit = fruit;
        this.otime = otime;
        this.round = round;
    }
}
