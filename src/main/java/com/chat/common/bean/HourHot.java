/*
 * Holds a room id and cover string for an hourly hot entry.
 */
package com.chat.common.bean;

/**
 * 每小时热点
 */
public class HourHot
{
    public String roomid;
    public String cover;
}
