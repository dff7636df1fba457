/*
 * Plain holder of text, name, cover image and room id strings.
 */
package com.chat.common.bean;

public class Attachment52Bean {
    public String txt;
    public String name;
    public String cover;
    public String roomid;
}
