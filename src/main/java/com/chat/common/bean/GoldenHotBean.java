package com.chat.common.bean;

/**
 * Heat values for the four icons.
 */
public class GoldenHotBean {
    /**
     * 1 骷髅
     * 2 黄金
     * 3 钻石
     * 4 金币
     */
    public int[] hot;
}
