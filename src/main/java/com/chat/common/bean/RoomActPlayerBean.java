/*
 * Pairs a user id with a role code. The two-argument constructor fills both fields, and the no-arg
 * one leaves them at their defaults.
 */
package com.chat.common.bean;

public class RoomActPlayerBean {
    public String userid;
    public int role; // 承包商（1-房主，2-管理，3-派对群成员）
    public RoomActPlayerBean() {
    }
    public RoomActPlayerBean(String userid, int role) {
        this.userid = userid;
        this.role = role;
    }
}
