package com.chat.common.bean;

/**
 * One agency of a country agent: its user, cash and member count. isTitle marks the local header
 * row that reuses the item layout.
 */
public class AgencyBean {
    public UserInfoBean userInfo;
    public String cash;
    public String member;
    public boolean isTitle;
}
