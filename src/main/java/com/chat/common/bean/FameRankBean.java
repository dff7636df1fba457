/*
 * One ranking row: a user plus rank text, points and reward, all held as strings.
 */
package com.chat.common.bean;

public class FameRankBean {

    public UserInfoBean userInfo;

    public String rankStr;

    public String points;

    public String reward;
}
