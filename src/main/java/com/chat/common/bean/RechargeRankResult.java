/*
 * Wraps a recharge ranking list, reusing RechargeInitResult.RankInfo rows that carry user info,
 * value and rank.
 */
package com.chat.common.bean;

import java.util.List;

public class RechargeRankResult {
    public List<RechargeInitResult.RankInfo> rank;
}
