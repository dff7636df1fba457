/*
 * One fruit result row: users, fruit code, value, total and times text.
 */
package com.chat.common.bean;

public class FruitBean {
    public String[] user;
    public int fruit;
    public int value;
    public String total;
    public String times;
}
