/*
 * Holds a colour string and an icon string.
 */
package com.chat.common.bean;

public class BubbleBean {
    public String clr;
    public String icon;
}
