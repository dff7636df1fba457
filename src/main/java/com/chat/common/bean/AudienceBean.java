/*
 * Pairs a user and role info with a value string and a rank.
 */
package com.chat.common.bean;

public class AudienceBean {
    public UserInfoBean userInfo;
    public String value;
    public RoleInfoBean roleInfo;
    public int rank;
}
