/*
 * Aggregates a user's info-center data: user and personal info, income with its link, star and
 * coin balances, menu items, club, word limit, room and partner info. hasRelation defers to the
 * personal object and returns false when it is absent.
 */
package com.chat.common.bean;

import java.util.List;

public class InfoCenterResult
{
    public UserInfoBean          userInfo;
    public PersonalInfo          personal;
    public Income                income;
    public BankInfo              bank;
    public List<MenuItemBean>    menu;
    public ClubInfoBean          clubInfo;
    public WordLimitBean         wordLimit;
    public String                countryAgencyIncome;
    public RoomInfoBean          roomInfo;
    public UserInfoSimpleBean    loverInfo;                 //另一半信息
    public FamilyRankActivityBean familyRankActivity;

    public boolean hasRelation()
    {
        return personal != null && personal.hasRelation();
    }

    public static class Income
    {
        public String myIncome;
        public Link   link;
    }

    public static class BankInfo
    {
        public String stars;
        public String coins;
    }
}
