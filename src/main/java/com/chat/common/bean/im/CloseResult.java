package com.chat.common.bean.im;

/**
 * Close target mode; see the field note for values.
 */
public class CloseResult {

    /**
     * type : 0/视频小窗   1/缩小到右上角
     */

    public int type;
}
