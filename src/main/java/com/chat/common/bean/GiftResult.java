/*
 * Gift panel data: coin balances, level info, tabs, gifts, link, banners and sendNum values.
 */
package com.chat.common.bean;

import java.util.List;

public class GiftResult {
    public String coins;
    public String freeCoins;
    public LevelBean experienceInfo;
    public List<GiftTypeBean> tabs;
    public List<GiftItemBean> list;
    public Link link;
    public List<ActivityBannerBean> banner;
    public int[] sendNum;
}
