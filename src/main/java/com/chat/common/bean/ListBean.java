/*
 * Holds one record entry with times, reward, deck, car, box and fruit values, and the user's own
 * results. getItem picks car when positive, else box when positive, else fruit, and getLocalTime
 * formats time scaled to milliseconds.
 */
package com.chat.common.bean;

import java.util.List;

import app.util.AppUtils;

public class ListBean
{
    public int         type;
    public String      icon;            //触发活动奖励头像
    public long                      date;
    public long                      time;
    public int         reward;
    public String[]    deck;
    public int         car;
    public int         box;
    public int         fruit;
    public String      round;
    public String      value;
    public List<NetFruitRecordBean.RetRecordBean> mine;

    /**
     * e.g. car 0, box 3, fruit 5 gives 3; when all are zero it returns fruit's 0.
     */
    public int getItem()
    {
        int value = 0;
        if (car > 0)
        {
            value = car;
        }
        else if (box > 0)
        {
            value = box;
        }
        else
        {
            value = fruit;
        }
        return value;
    }

    public String getLocalTime()
    {
        // Multiplies by 1000 so the value handed to the formatter is in milliseconds.
        return AppUtils.formatDateTime(time * 1000L);
    }
}
