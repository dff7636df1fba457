/*
 * Fruit round state. Status values 0, 1 and 2 map to isRet, isRewarding and isEnd, and any other
 * value matches none of them.
 */
package com.chat.common.bean;

import java.util.List;

public class FruitRetBean {
    public int status;
    public long otime;
    public String balance;
    public int fruit;
    public List<FruitBean> list;

    public boolean isRet() {
        return status == 0;
    }

    public boolean isRewarding() {
        return status == 1;
    }

    public boolean isEnd() {
        return status == 2;
    }
}
