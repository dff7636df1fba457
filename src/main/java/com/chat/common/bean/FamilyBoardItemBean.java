/*
 * One board or option entry with a title, content text and two int type codes.
 */
package com.chat.common.bean;

public class FamilyBoardItemBean {
    public String tle;

    public int type;

    public String cnt;

    public int ctype;
}
