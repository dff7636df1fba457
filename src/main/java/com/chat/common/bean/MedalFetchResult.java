package com.chat.common.bean;

/**
 * @Description : MedalFetchResult
 */
public class MedalFetchResult {
    /**
     * 刷新后的勋章信息
     */
    public MedalBean refreshMedal;
}
