/*
 * Fruit round outcome: fruit, round, reward and the winners.
 */
package com.chat.common.bean;

import java.util.List;

public class FruitRewardBean {
    public int fruit;
    public int round;
    public int reward;
    public List<UserBean> winList;
}
