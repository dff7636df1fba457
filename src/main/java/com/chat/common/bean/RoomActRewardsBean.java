/*
 * Groups rewards into first, second and third places, each a list of kid and pid pairs.
 */
package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;

public class RoomActRewardsBean {
    public List<RoomActReward> first;
    public List<RoomActReward> second;
    public List<RoomActReward> third;

    public static class RoomActReward {
        public String kid;
        public String pid;
    }

    /**
     * Copies only pid and kid from each reward into a new list, dropping coins, icon and second.
     * The input order is kept, and an empty list yields an empty result.
     */
    public static List<RoomActReward> convert(List<RoomActBean.Reward> list){
        List<RoomActReward> rewards = new ArrayList<>();
        for (RoomActBean.Reward reward : list) {
            RoomActReward roomActReward = new RoomActReward();
            roomActReward.pid = reward.pid;
            roomActReward.kid = reward.kid;
            rewards.add(roomActReward);
        }
        return rewards;
    }
}
