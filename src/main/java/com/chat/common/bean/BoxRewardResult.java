/*
 * Returns the rewards, a level and the box list after opening.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * 宝箱开启后结果
 */
public class BoxRewardResult {
    public List<RewardItemBean> reward;
    public int level;
    public List<BoxBean> boxList;
}
