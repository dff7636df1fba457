/*
 * Plain holder for a hint: text, button label, avatar, image and a link.
 */
package com.chat.common.bean;

public class CommonHintBean {
    public Link link;

    public String txt;

    public String btn;

    public String avatar;

    public String img;
}
