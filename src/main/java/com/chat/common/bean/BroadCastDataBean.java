/*
 * Holds a broadcast's text, images, link, room, user, box and red package data, with helpers that
 * classify it by type, local flag and user.
 */
package com.chat.common.bean;

import com.chat.common.helper.ChatServiceProxy;

public class BroadCastDataBean {
    public String txt;
    public String img;
    public Link link;

    public String cover;
    public String from;
    public String to;
    public UserInfoBean userInfo;
    public int local;//是否是游戏房的
    public String roomid;
    public String name;

    public int level;
    public String boxs;
    public String value;
    public String tips;
    public String times;
    public String owner;
    public String coins;
    public String icon;
    public int type;
    public String price;
    public RedPackageInfoBean hongbao;

    /**
     * A null userInfo gives false without calling ChatServiceProxy.
     */
    public boolean isAboutMe() {
        // True when the broadcast's user is the current user.
        return userInfo != null && ChatServiceProxy.isCurrentUser(userInfo.userid);
    }

    /**
     * Both type 1 and type 2 count; any other type, including the default 0, does not.
     */
    public boolean isAnchorFuBag() {
        return type == 1 || type == 2;
    }

    /**
     * Only local equal to 1 counts as a local game.
     */
    public boolean isLocalGame() {
        return local == 1;
    }

}
