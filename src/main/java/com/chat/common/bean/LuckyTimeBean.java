/*
 * Holds a time value, room id and minute text.
 */
package com.chat.common.bean;

/**
 * @Description : LuckyTime
 */
public class LuckyTimeBean {
    public long time;
    public String roomid;
    public String minute;
}
