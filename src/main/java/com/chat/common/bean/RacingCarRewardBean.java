/*
 * Holds one round's reward data: car, box, round, otime, bet, reward, deck and the winners list
 * typed as TigerDragonListBean.WinBean.
 */
package com.chat.common.bean;

import java.util.List;

public class RacingCarRewardBean {

    public String car;
    public int box;
    public String round;
    public long otime;
    public int bet;
    public int reward;
    public String[] deck;
    public List<TigerDragonListBean.WinBean> winList;

}
