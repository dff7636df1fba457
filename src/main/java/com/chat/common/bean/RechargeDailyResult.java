/*
 * Models the daily-recharge response: a list of daily tiers, a consecutive-day progress block, and
 * a monthly recharge section with its own tiers, user info and time range. Every tier reuses
 * RechargeInitResult.Reward for its reward items, so changing that class changes all of them.
 */
package com.chat.common.bean;

import java.util.List;

public class RechargeDailyResult {
    public List<Daily> dailyList;
    public Continuous continuous;
    public MonthRecharge monthRecharge;

    public static class Daily {
        public int status;
        public String value;
        public String icon;
        public List<RechargeInitResult.Reward> reward;
    }

    public static class Continuous {
        public int day;
        public int total;
        public List<RechargeInitResult.Reward> reward;
    }

    public static class MonthRecharge {
        public List<MonthRechargeStatus> list;
        public RechargeInitResult.RankUserInfo userInfo;
        public String value;
        public long timeRange;
    }

    public static class MonthRechargeStatus {
        public int status;
        public String value;
        public List<RechargeInitResult.Reward> reward;
    }
}
