package com.chat.common.bean.im;

/**
 * Call time info; leftTimer is in seconds.
 */
public class VideoResult {

    /**
     * totalTimer : 10
     * leftTimer : 剩余多少秒
     * tips : 余额不足提示信息
     */

    public int totalTimer;
    public int leftTimer;
    public String tips;
}
