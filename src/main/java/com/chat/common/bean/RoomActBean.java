/*
 * Describes one room party activity with its type styling, players, rewards and status, and
 * derives display values from them. The colour getters parse strings from type through
 * Color.parseColor, which throws IllegalArgumentException on malformed input. The start and end
 * getters supply a pair of gradient colours.
 */
package com.chat.common.bean;

import android.graphics.Color;

import java.util.List;
import java.util.Objects;

public class RoomActBean {
    public String aid; // 派对ID
    public String txt; // 活动名称
    public String name; // 派对标题
    public String roomid;
    public String roomCover;
    public String img; // 活动封面
    public long startTime;
    public long endTime;
    public TypeInfo type; // 派对类型
    public List<RoomActUserBean> players;
    public String subscribeCount; // 预约人数
    public int isSubscribed;
    public RewardInfo rewards;
    public int rewardStatus; // 0-未开始，1-派对中，2-已结束

    // 状态
    //  预约中(status = 0；isSubscribed = 0)
    //  已预约(status = 0；isSubscribed = 1)
    //  派对中(status = 1)
    //  已结束(status = 2)

    public String rewardDesc;
    public String shareCount;
    public int status; // 0 = 预约中；1 = 派对中；2 = 已结束

    public static class TypeInfo {
        public String type;
        public String nameColor;
        public List<String> iconColor;
        public String name;
    }


    /**
     * Returns the nickname of the first player whose role is 1, or an empty string when no player
     * has that role.
     */
    public String getOwnerName(){
        for (RoomActUserBean player : players) {
            if(player.role==1) return player.nickname;
        }
        return "";
    }

    /**
     * Compares ids with Objects.equals, so a null userid matches a player whose userid is also
     * null. A null or empty players list returns false.
     */
    public boolean isMyActivity(String userid) {
        if (players == null || players.isEmpty()) return false;
        for (RoomActUserBean player : players) {
            if (Objects.equals(userid, player.userid)) {
                return true;
            }
        }
        return false;
    }

    public int getTextColor() {
        return Color.parseColor(type.nameColor);
    }

    public static class Reward {
        public String coins;
        public String pid;
        public String kid;
        public String icon;
        public long second;
    }

    public static class RewardInfo {
        public List<Reward> first;
        public List<Reward> second;
        public List<Reward> third;
    }

    /**
     * With one colour, both ends use it and the fill is solid; with two or more, the second colour
     * is the end. With none, 0 is returned, which is a fully transparent colour int.
     */
    public int getEndColor() {
        if (type.iconColor == null || type.iconColor.isEmpty()) return 0;
        if (type.iconColor.size() < 2) {
            return Color.parseColor(type.iconColor.get(0));
        } else {
            return Color.parseColor(type.iconColor.get(1));
        }
    }

    public int getStartColor() {
        if (type.iconColor == null || type.iconColor.isEmpty()) return 0;
        return Color.parseColor(type.iconColor.get(0));
    }
}
