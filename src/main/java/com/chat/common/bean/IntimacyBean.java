/*
 * Pairs an intimacy tips string with the related user's info.
 */
package com.chat.common.bean;

/**
 * 亲密值
 */
public class IntimacyBean
{
    public String       intimacyTips;
    public UserInfoBean userInfo;
}
