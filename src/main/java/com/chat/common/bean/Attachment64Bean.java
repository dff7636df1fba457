/*
 * Plain holder of image, title, time, text and button strings.
 */
package com.chat.common.bean;

public class Attachment64Bean {
    public String img;
    public String title;
    public String time;
    public String txt;
    public String btn;
}
