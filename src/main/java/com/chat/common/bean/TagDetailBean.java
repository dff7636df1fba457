/*
 * Holds one tag's tid, type, tle, icon, desc and time values.
 */
package com.chat.common.bean;

public class TagDetailBean {
    public String tid;
    public int type;
    public String tle;
    public String icon;
    public String desc;
    public String time;
}
