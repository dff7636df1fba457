package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * App configuration loaded after login; UserManager keeps each part.
 */
public class AppConfigResult {
    public TxtConfig txtConfig;
    public Map<String, ArrayList<MenuListBean>> navis;
    public long[] sysIds;
    public ServerBean veroomServer;
    public ServerBean server;
    public RoomInfoBean roomInfo;
    public UserInfo user;
    /** Kept as received and stored as JSON. */
    public Object customer;
    public List<RankConfigBean> rankConfig;
    public ListItemBean userInfo;
    public FirstRechargeBean firstRechargeBag;
    public Map<String, List<ActivityBannerBean>> banners;
    public List<PropConfigBean> propEntrance;
    public List<PropConfigBean> packEntrance;
    public List<PropConfigBean> pointsEntrance;
    public List<PropConfigBean> applyEntrance;
    public List<RoomEventDialogBean> roomEventDialog;
    public VersionBean version;

    /** A user who bound an email is sent to the email login page (MainPresenter). */
    public boolean isNormalUser() {
        return user == null || !user.isBindEmail();
    }

    public static class UserInfo {
        public int bindEmail;

        public boolean isBindEmail() {
            return bindEmail == 1;
        }
    }
}
