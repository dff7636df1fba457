/*
 * Holds reward lists under three separate keys, box items, points, a tle and a luckyid.
 */
package com.chat.common.bean;

import java.util.List;

public class SignRewardResult {
    public List<RewardItemBean> item;
    public List<RewardItemBean> rewards;
    public List<RewardItemBean> reward;
    public List<RoomTaskResult.BoxItemBean> box;
    public String points;
    public String tle;
    public String luckyid;
}
