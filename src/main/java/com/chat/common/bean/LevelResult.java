/*
 * Pairs wealth and charm level pages for a level info list.
 */
package com.chat.common.bean;

/**
 * 等级信息列表
 */
public class LevelResult
{
    public LevelItemBean wealth;
    public LevelItemBean charm;
}
