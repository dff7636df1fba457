package com.chat.common.bean;

/**
 * Point record; time is a long, while value is a string.
 */
public class PointBean {


    /**
     * value : 500
     * desc : 長髮(x1)\n赠送给
     * time : 1605164781
     */

    public String value;
    public String desc;
    public long time;
}
