/*
 * Holds two texts, a colour and background string, and the sending user id.
 */
package com.chat.common.bean;

public class Attachment55Bean {
    public String txt;
    public String txt2;
    public String clr;
    public String bg;
    public long fromuserid;
}
