/*
 * Reward result for one wheel round; the constructor fills fruit, otime and round, leaving winList
 * null and reward 0 until they are assigned.
 */
package com.chat.common.bean;

import java.util.List;

public class WheelRewardBean {
    public int fruit;
    public int otime;
    public String round;

    public WheelRewardBean(int fruit, int otime, String round) {
        this.fruit = fruit;
        this.otime = otime;
        this.round = round;
    }

    public List<UserBean> winList;
    public int reward;
}
