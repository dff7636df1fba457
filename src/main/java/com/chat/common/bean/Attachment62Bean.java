/*
 * Holds a nickname, an amount, and a colour and background string.
 */
package com.chat.common.bean;

public class Attachment62Bean {
    public String nickname;
    public String amount;
    public String clr;
    public String bg;
}
