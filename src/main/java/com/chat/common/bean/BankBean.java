/*
 * Holds a total and a free coin amount as strings, plus a link.
 */
package com.chat.common.bean;

public class BankBean {
    public String total;
    public String freeCoins;
    public Link link;
}
