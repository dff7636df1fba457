/*
 * Round state: balance, round, profit, phase status, time, current fruit, history, results and
 * heat. Status values 0, 1 and 2 map to selecting, rotating and rewarding.
 */
package com.chat.common.bean;

import java.util.List;

public class GameListBean {
    public String balance;
    public String round;
    public String profit;
    public int status;
    /**
     * 时间
     */
    public int otime;
    /**
     * 当前摇中
     */
    public int fruit;
    public Integer[] history;
    public List<GameRetBean> list;
    public int[] hot;

    public boolean isRewarding() {
        return status == 2;
    }

    public boolean isRotating() {
        return status == 1;
    }

    public boolean isSelectTime() {
        return status == 0;
    }

    public static class GameRetBean {
        public int fruit;
        public int value;
        public String times;

        public int ctype;//0：摇到 1：自开
        public int type;//0：小游戏 1：B端端游戏 2：后台自开

        /**
         * Builds an image file name from the fruit code, so fruit 3 gives "3.png".
         */
        public String getName() {
            return fruit + ".png";
        }

        public boolean isBigOne() {
            return type == 1;
        }

        public boolean isBigTwo() {
            return type == 2;
        }

        /**
         * The own-round checks need type 0 with ctype 1 or 2. isBigOne and isBigTwo look at type
         * alone.
         */
        public boolean isOwnBigOne() {
            return type == 0 && ctype == 1;
        }

        public boolean isOwnBigTwo() {
            return type == 0 && ctype == 2;
        }
    }
}
