/*
 * Wraps a leaderboard page: the caller's own row, the page rows, per-rank reward tiers, the
 * previous top rows, and a club flag that hasClub treats as true only at 1.
 */
package com.chat.common.bean;

import java.util.List;

public class RankListResult {
    public RankListBean userData;
    public List<RankListBean> pageData;
    public List<LuckyReward> reward;
    public List<RankListBean> lastTop;
    public int isClub; // 是否在部落里

    public boolean hasClub() {
        return isClub == 1;
    }

    public static class LuckyReward {
        public int rank;
        public List<RewardItemBean> reward;
    }
}
