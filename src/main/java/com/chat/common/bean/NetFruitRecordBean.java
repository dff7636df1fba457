/*
 * Holds one round record with its value, time, reward, round and fruit, plus the current user's
 * own entries in mine.
 */
package com.chat.common.bean;

import java.util.List;

public class NetFruitRecordBean {

    // "value": "1",
    // "time": "1624533791",
    // "reward": 0,
    // "round": "20210624105544797",
    // "fruit": 3
    public String value;

    public String time;

    public int reward;

    public String round;

    public int fruit;

    public List<RetRecordBean> mine;

    public static class RetRecordBean{
        public int type;

        public String value;

        public String[] deck;

        public int box;
        public int car;
        public int fruit;

        public String reward;

        /**
         * Returns the first positive of car, then box, then fruit; for example car 0 and box 4
         * gives 4, and all zeros gives fruit's 0.
         */
        public int getItem() {
            if (car > 0) {
                return car;
            }
            if (box > 0) {
                return box;
            }
            return fruit;
        }
    }

}
