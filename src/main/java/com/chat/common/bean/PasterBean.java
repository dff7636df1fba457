/*
 * Describes an item of type 1 (text) or 2 (picture) whose place string holds comma-separated x and
 * y ratios, parsed lazily into rateX and rateY.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class PasterBean {


    /**
     * pid : 3518
     * type : 1
     * txt : 你有邀請碼嗎？
     * place : 0.341
     */

    public int pid;
    public int type;
    public String txt;
    public String place;

    /**
     * 计算过的比例
     */
    private float rateX;
    private float rateY;

    /**
     * Parses the first two comma parts; with a single value such as "0.341", rateX gets 0.341 and
     * the missing second part throws, which is caught, so rateY stays 0.
     */
    private void setPlace() {
        if (!TextUtils.isEmpty(place)) {
            String[] splits = place.split(",");
            try {
                rateX = Float.parseFloat(splits[0]);
                rateY = Float.parseFloat(splits[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public float getRateX() {
        // Zero doubles as the not-yet-parsed marker, so a real ratio of 0 makes every call parse
        // place again.
        if (rateX == 0) {
            setPlace();
        }
        return rateX;
    }

    public float getRateY() {
        if (rateY == 0) {
            setPlace();
        }
        return rateY;
    }

    public boolean isPic() {
        return type == 2;
    }

    public boolean isText() {
        return type == 1;
    }
}
