/*
 * Models the initial recharge-screen response and defines nested types that other recharge results
 * reuse: reward items, first-recharge tiers, ranking rows and history rows. The ranking and
 * history rows each point to a shared RankUserInfo. reward is a list of lists, so each outer
 * element is a group of reward items rather than a single item.
 */
package com.chat.common.bean;

import java.util.List;

public class RechargeInitResult {
    public List<List<Reward>> reward;
    public List<FirstReward> firstList;
    public List<RankInfo> rank;
    public List<History> history;

    public static class Reward {
        public String type;
        public String value;
        public String icon;
    }

    public static class FirstReward {
        public int status;
        public String coins;
        public String value;
        public String level;
        public List<Reward> reward;
    }

    public static class RankInfo {
        public RankUserInfo userInfo;
        public String value;
        public int rank;
    }

    public static class History {
        public RankUserInfo userInfo;
        public int level;
    }

    public static class RankUserInfo {
        public String userid;
        public String avatar;
        public String countryImg;
        public int gender;
        public String nickname;
    }
}
