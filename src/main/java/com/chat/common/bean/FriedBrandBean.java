/*
 * One betting slot with its bet, name, dealt cards and judge text.
 */
package com.chat.common.bean;

import java.util.List;

public class FriedBrandBean {
    public int bet;
    public String name;
    public List<PokerBean> deck;
    public String judge;
}
