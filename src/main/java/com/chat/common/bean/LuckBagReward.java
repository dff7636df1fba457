/*
 * Holds a type, a bag id and the list of reward items, each with a value and an icon.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : LuckBagReward
 */
public class LuckBagReward {
    /**
     * 游戏类型
     */
    public int type;

    public String bagid;

    public List<ItemReward> reward;

    public static class ItemReward {
        public String value;
        public String icon;
    }
}
