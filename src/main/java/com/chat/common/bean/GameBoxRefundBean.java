/*
 * Refund info with lastDay and today values; receive 0 means it can still be claimed.
 */
package com.chat.common.bean;

public class GameBoxRefundBean {
    public String lastDay;
    public String today;
    public int receive;

    public boolean canReceive() {
        return receive == 0;
    }
}
