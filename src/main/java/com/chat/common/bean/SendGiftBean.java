/*
 * Combines a gift message that may carry sender and receiver user info, a gift, room info and a
 * link, or instead a RoomBroadcast with its data. Most getters read the direct fields first and
 * fall back to broadcast.data, and return an empty string, 0, false or null when neither source is
 * present. hasGift, getTag and isTheSameGiftMsg are built on these getters. isAboutMe passes the
 * sender and receiver ids to ChatServiceProxy to compare them with the current user.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import com.chat.common.helper.ChatServiceProxy;

public class SendGiftBean {

    public UserInfoBean fromUserInfo;
    public UserInfoBean toUserInfo;
    public String loverLv;
    public RoomBroadcast broadcast;
    public SendGiftInfoBean gift;
    /**
     * getShowTime multiplies this by 1000 and replaces 0 with 5.
     */
    public long time;
    public int group = 1;
    public Link link;
    public UserOnlineBean online;

    public RoomInfoBean roomInfo;
    public String tips;
    public String txt;
    public boolean isLuckyLottery;
    public boolean isLuckyTime;

    /**
     * A non-null gift wins even when its coins is null or empty; broadcast data prefers coins and
     * falls back to value when coins is empty.
     */
    public String getCoins() {
        if (gift != null) {
            return gift.coins;
        }

        if (broadcast != null && broadcast.data != null) {
            if (!TextUtils.isEmpty(broadcast.data.coins)) {
                return broadcast.data.coins;
            }
            return broadcast.data.value;
        }
        return "";
    }

    /**
     * Returns 0 when there is no sender info; isAboutMe and isTheSameGiftMsg compare this value.
     */
    public long getFrom() {
        if (fromUserInfo != null) {
            return fromUserInfo.userid;
        }
        return 0;
    }

    /**
     * broadcast.data.from is returned only when non-empty, so a null there gives "" rather than
     * null.
     */
    public String getFromAvatar() {
        if (fromUserInfo != null) {
            return fromUserInfo.avatar;
        }
        if (broadcast != null && broadcast.data != null) {
            if (!TextUtils.isEmpty(broadcast.data.from)) {
                return broadcast.data.from;
            }
        }
        return "";
    }

    public String getFromName() {
        if (fromUserInfo != null) {
            return fromUserInfo.nickname;
        }
        return "";
    }

    public int getGid() {
        if (gift != null) {
            return gift.gid;
        }
        return 0;
    }

    /**
     * Same fallback as the avatar getters; hasGift depends on this result being non-empty.
     */
    public String getImg() {
        if (gift != null) {
            return gift.img;
        }
        if (broadcast != null && broadcast.data != null) {
            if (!TextUtils.isEmpty(broadcast.data.icon)) {
                return broadcast.data.icon;
            }
        }
        return "";
    }

    /**
     * Checks three sources in order: this link, then the online entry's link, then broadcast
     * data's link, which is returned even when it is null or empty.
     */
    public Link getLink() {
        if (this.link != null && this.link.hasLink()) {
            return this.link;
        }
        if (this.online != null && this.online.hasLink()) {
            return this.online.link;
        }
        if (this.broadcast != null && this.broadcast.data != null) {
            return this.broadcast.data.link;
        }
        return null;
    }

    /**
     * For broadcasts the count is parsed from data.value, so "3" gives 3, while a null or
     * non-numeric value is caught and gives 0.
     */
    public int getNum() {
        if (gift != null) {
            return gift.num;
        }

        if (broadcast != null && broadcast.data != null) {
            try {
                return Integer.parseInt(broadcast.data.value);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        return 0;
    }

    /**
     * roomInfo's roomid is returned even when it is null; broadcast data is only consulted without
     * roomInfo.
     */
    public String getRoomId() {
        if (roomInfo != null) {
            return roomInfo.roomid;
        }
        if (broadcast != null && broadcast.data != null) {
            return broadcast.data.roomid;
        }
        return "";
    }

    /**
     * Broadcast timing wins; otherwise time counts as seconds, so 8 gives 8000 and 0 gives 5000.
     */
    public long getShowTime() {
        if (this.broadcast != null && this.broadcast.data != null) {
            return this.broadcast.getShowTime();
        }
        if (time == 0) {
            // This writes the field itself, so later reads of time see 5.
            time = 5;
        }

        return time * 1000;
    }

    /**
     * Builds a key such as "12/7/34" from sender id, gift id and receiver id, or "" unless all
     * three objects are present.
     */
    public String getTag() {
        if (fromUserInfo == null || gift == null || toUserInfo == null) return "";
        return fromUserInfo.userid + "/" + gift.gid + "/" + toUserInfo.userid;
    }

    /**
     * gift.times is used only when non-empty; otherwise broadcast data's times, which may be null.
     */
    public String getTimes() {
        if (gift != null && !TextUtils.isEmpty(gift.times)) {
            return gift.times;
        }
        if (broadcast != null && broadcast.data != null) {
            return broadcast.data.times;
        }
        return "";
    }

    public String getTips() {
        if (!TextUtils.isEmpty(tips)) {
            return tips;
        }
        if (broadcast != null && broadcast.data != null) {
            return broadcast.data.tips;
        }
        return "";
    }

    public long getTo() {
        if (toUserInfo != null) {
            return toUserInfo.userid;
        }
        return 0;
    }

    public String getToAvatar() {
        if (toUserInfo != null) {
            return toUserInfo.avatar;
        }
        if (broadcast != null && broadcast.data != null) {
            if (!TextUtils.isEmpty(broadcast.data.to)) {
                return broadcast.data.to;
            }
        }
        return "";
    }

    public String getToName() {
        if (toUserInfo != null) {
            return toUserInfo.nickname;
        }
        return "";
    }

    /**
     * True when getImg finds a non-empty image, from either the gift or the broadcast data.
     */
    public boolean hasGift() {
        if (TextUtils.isEmpty(getImg())) {
            return false;
        }
        return true;
    }

    /**
     * Unlike getLink this ignores the online entry and asks the broadcast itself, so the two
     * methods can disagree.
     */
    public boolean hasLink() {
        if ((this.link != null && this.link.hasLink()) || ((this.broadcast != null && this.broadcast.hasLink()))) {
            return true;
        }
        return false;
    }

    /**
     * True only for a sender whose svip value is above 2, so 3 qualifies and 2 does not.
     */
    public boolean hasVipSendGiftBg() {
        return fromUserInfo != null && fromUserInfo.svip > 2;
    }

    /**
     * A missing sender or receiver reaches isCurrentUser as id 0; the broadcast's own check is the
     * fallback.
     */
    public boolean isAboutMe() {
        if (ChatServiceProxy.isCurrentUser(getFrom()) || ChatServiceProxy.isCurrentUser(getTo())) {
            return true;
        }
        if (broadcast != null && broadcast.isAboutMe()) {
            return true;
        }
        return false;
    }

    public boolean isBlindGift() {
        if (gift != null) {
            return gift.isBlindType();
        }
        return false;
    }

    /**
     * The broadcast is checked first, and a broadcast that reports false still falls through to
     * the gift's type.
     */
    public boolean isLuckyGift() {
        if (broadcast != null && broadcast.isLuckyGift()) {
            return true;
        }
        if (gift != null) {
            return gift.isLuckyGift();
        }
        return false;
    }

    /**
     * Only reports whether an online entry is present.
     */
    public boolean isOnline() {
        return online != null;
    }

    public boolean isPkWin() {
        if (broadcast != null) {
            return broadcast.isPkWin();
        }
        return false;
    }

    public boolean isRedPackage() {
        if (broadcast != null) {
            return broadcast.isRoomRedPackage();
        }
        return false;
    }

    public boolean isRoomBox() {
        if (broadcast != null) {
            return broadcast.isRoomBox();
        }
        return false;
    }

    public boolean isRoomCrystal() {
        if (broadcast != null) {
            return broadcast.isRoomCrystal();
        }
        return false;
    }

    public boolean isRoomGameWin() {
        if (broadcast != null) {
            return broadcast.isRoomGameWin();
        }
        return false;
    }

    public boolean isRoomSweetDraw() {
        if (broadcast != null) {
            return broadcast.isRoomSweetDraw();
        }
        return false;
    }

    /**
     * Two messages match when both have an image and share gift id, sender id and receiver id;
     * count, coins and time are not compared.
     */
    public boolean isTheSameGiftMsg(SendGiftBean bean) {
        if (bean != null && bean.hasGift() && this.hasGift() && bean.getGid() == this.getGid() && bean.getFrom() == this.getFrom() && bean.getTo() == this.getTo()) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when fromUserInfo is null, so getFrom keeps returning 0.
     */
    public void setFrom(long uid) {
        if (fromUserInfo != null) {
            fromUserInfo.userid = uid;
        }
    }

    /**
     * Only changes the gift; a broadcast-only message still takes getNum from data.value.
     */
    public void setNum(int num) {
        if (gift != null) {
            gift.num = num;
        }
    }

    public void setTo(long uid) {
        if (toUserInfo != null) {
            toUserInfo.userid = uid;
        }
    }

    public boolean showBigGift() {
        if (this.gift != null) {
            return gift.showBigGift();
        }
        return false;
    }

}
