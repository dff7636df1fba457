/*
 * Groups a recharge offer's title, price, type id and list of reward items.
 */
package com.chat.common.bean;

import java.util.List;

public class GuideRechargeBean
{
    public String        title;
    public String        price;
    public String        typeid;
    public List<RewardItemBean> reward;
}
