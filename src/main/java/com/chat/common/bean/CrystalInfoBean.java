/*
 * Holds one crystal level with its progress, rewards and ranked users.
 */
package com.chat.common.bean;

import java.util.List;

public class CrystalInfoBean {
    public String icon;
    public long maxValue;

    public int level;

    public long value;

    public List<RewardItemBean> reward;

    public List<UserInfoBean> rank;

    /**
     * Keeps the ratio in 0..1: maxValue 0 or below gives 0, value 50 of 200 gives 0.25, and 250 of
     * 200 gives 1.
     */
    public float getProgress() {
        return maxValue > 0 ? (value >= maxValue ? 1 : value * 1f / maxValue) : 0;
    }

    public boolean hasCrystal() {
        return level > 0;
    }

    public boolean showRank() {
        return rank != null && !rank.isEmpty();
    }
}
