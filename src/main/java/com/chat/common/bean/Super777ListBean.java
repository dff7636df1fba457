/*
 * Holds one participant's user, win and value strings, a number array and a color.
 */
package com.chat.common.bean;

public class Super777ListBean {

    public UserInfoBean userInfo;
    public String win;
    public String value;
    public int[] num;
    public int color;
}
