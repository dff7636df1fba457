/*
 * Holds a round's totals, balance, per-entry list, hot and history values, profit and status, plus
 * car and box values.
 */
package com.chat.common.bean;

import java.util.List;

public class RacingCarListBean {

    public String total;
    public String balance;

    public String value;

    public int round;

    public long otime;

    public List<CarRet> list;

    public int[] hot ;

    public List<Integer> history;

    public String profit;

    // 0 开奖结果，1 转动中
    public int status;

    public int car;

    public int box;

    /**
     * Any status other than 0 or 1 makes both isRet and isRotating false.
     */
    public boolean isRet() {
        return status == 0;
    }

    public boolean isRotating() {
        return status == 1;
    }

    public static class CarRet{

        public int ctype;
        public int total;
        public int[] stake;
        public int box;
        public int type;
        public int value;
        public String times;
        public int car;

        public boolean isBigOne() {
            return type == 1;
        }

        public boolean isBigTwo() {
            return type == 2;
        }

        /**
         * The own variants require type 0 and then check ctype, so type 1 with ctype 1 is isBigOne
         * but not isOwnBigOne.
         */
        public boolean isOwnBigOne() {
            return type == 0 && ctype == 1;
        }

        public boolean isOwnBigTwo() {
            return type == 0 && ctype == 2;
        }

    }
}
