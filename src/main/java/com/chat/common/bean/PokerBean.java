/*
 * Holds a card's color and number; isBack is true only when number is 0.
 */
package com.chat.common.bean;

public class PokerBean {

    /**
     * color : 3
     * number : 0
     */

    public int color;
    public int number;

    public boolean isBack() {
        return number == 0;
    }

}
