/*
 * Plain holder of text, cover, room id and content strings.
 */
package com.chat.common.bean;

public class Attachment56Bean {
    public String txt;
    public String cover;
    public String roomid;
    public String content;
}
