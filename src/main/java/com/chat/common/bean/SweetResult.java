/*
 * An IBus event carrying times, an image, two flags and a nowValue.
 */
package com.chat.common.bean;

import cn.droidlover.xdroidmvp.event.IBus;

public class SweetResult extends IBus.AbsEvent {
    public String times;
    public String img;
    public boolean isLuckyValue;
    public boolean isEmoUpdate;
    public int nowValue;
}
