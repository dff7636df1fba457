/*
 * Game list entry holding an icon and its link.
 */
package com.chat.common.bean;

public class GameBean {
    public String icon;
    public Link link;
}
