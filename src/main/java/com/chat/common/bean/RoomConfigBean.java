/*
 * Room configuration holding share settings, game help rules, menu entries and top activity
 * banners.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomConfigBean {

    public ShareBean share;
    public RoomGameHelpBean gameHelp;
    public List<RoomMenuBean> menus;
    public List<ActivityBannerBean> actEntrance;//顶部活动浮标


}
