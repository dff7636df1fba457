/*
 * Accepted guessing challenge: rules, gift, pk id and both players' info.
 */
package com.chat.common.bean;

import java.util.List;

public class GuessingAcceptBean {
    public List<Integer> guize;
    public String[] rule;
    public GuessingInitBean.GuessGift gift;
    public String pkid;
    public UserInfoBean fromInfo;
    public UserInfoBean toInfo;
}
