/*
 * Initial wheel game state: balance, stakes, history, price options and the round phase. status
 * encodes the phase as 0 betting, 1 rotating and 2 prize drawing, with one check for each phase.
 */
package com.chat.common.bean;

import java.util.List;
import java.util.Map;

public class WheelInitBean {

    public int otime;
    public String balance;
    public int fruit;
    public List<WheelRetBean> list;
    public int index;
    public int[] hot;
    public String profit;
    public Integer[] history;
    /**
     * Maps an integer key to an array of integers, both boxed types.
     */
    public Map<Integer, Integer[]> stake;
    public int status;//0:下注状态, 1:轮转状态 , 2:开奖状态
    public String round;

    public int[] prices;
    public int maximum;

    public RuleBean rule;


    public boolean isRewarding() {
        return status == 2;
    }

    public boolean isRotating() {
        return status == 1;
    }

    public boolean isSelectTime() {
        return status == 0;
    }

    /**
     * One wheel result; getName forms an image file name from fruit, so fruit 3 gives "3.png".
     * Types 1 and 2 are the shared results, while type 0 with ctype 1 or 2 marks the user's own
     * ones.
     */
    public static class WheelRetBean {
        public int fruit;
        public int type;
        public int value;

        public String times;
        public int ctype;

        public String getName() {
            return fruit + ".png";
        }

        /**
         * 大满贯
         */
        public boolean isBigOne() {
            return type == 1;
        }

        /**
         * 全场
         */
        public boolean isBigTwo() {
            return type == 2;
        }

        /**
         * 我的大满贯
         */
        public boolean isOwnBigOne() {
            return type == 0 && ctype == 1;
        }

        /**
         * 我的全场
         */
        public boolean isOwnBigTwo() {
            return type == 0 && ctype == 2;
        }
    }


}
