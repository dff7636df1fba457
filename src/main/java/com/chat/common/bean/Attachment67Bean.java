/*
 * Holds room id, title, aid, image and content strings.
 */
package com.chat.common.bean;

public class Attachment67Bean {
    public String roomid;
    public String title;
    public String aid;
    public String img;
    public String content;
}
