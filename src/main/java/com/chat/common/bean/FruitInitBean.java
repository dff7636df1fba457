/*
 * Fruit game start data: title, balance, profit, bet prices with a selected index, past fruits and
 * the current round.
 */
package com.chat.common.bean;

import java.util.List;

public class FruitInitBean {
    public String tle;
    public String balance;
    public String profit;
    public int[] prices;
    public int index;
    public List<Integer> history;
    public FruitRetBean data;
}
