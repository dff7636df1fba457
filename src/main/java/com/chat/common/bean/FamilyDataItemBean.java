/*
 * Pairs a user with that user's family item data.
 */
package com.chat.common.bean;

public class FamilyDataItemBean {
    public UserInfoBean userInfo;

    public FamilyItem item;
}
