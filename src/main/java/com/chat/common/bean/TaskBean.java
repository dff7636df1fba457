/*
 * Describes one task with its display text, icon, link, bonus and reward items. Each is... check
 * compares the task code with a fixed string through TextUtils.equals, so a null task makes every
 * check return false instead of throwing.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class TaskBean {


    public String task;
    public String title;
    public String complete;
    public GuideRechargeBean bonus;
    public List<TextColor> caption;
    public String icon;
    public Link link;
    public String desc;
    public String act;
    public String name;
    public int status;
    public String today;
    public List<RewardItemBean> reward;
    public int type;

    public boolean isSendGift() {
        return TextUtils.equals("SEND_GIFTS", task);
    }

    public boolean isEnterRoom() {
        return TextUtils.equals("ENTER_THE_ROOM", task);
    }

    public boolean isAddFriend() {
        return TextUtils.equals("ADD_FRIENDS", task);
    }

    public boolean isOnMic() {
        return TextUtils.equals("ON_MIC", task);
    }

    public boolean isFirstRecharge() {
        return TextUtils.equals("INITIAL_CHARGE", task);
    }

    public boolean isSayHi() {
        return TextUtils.equals("SAY_HI", task);
    }

    /**
     * One styled caption piece: text with a single colour string, plus arrays of colours and
     * numbers.
     */
    public static class TextColor {
        public String str;
        public String clo;
        public String[] clr;
        public String[] num;
    }
}
