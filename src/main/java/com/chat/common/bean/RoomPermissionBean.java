/*
 * A permission entry made of an image and a title.
 */
package com.chat.common.bean;

public class RoomPermissionBean {
    public String img;
    public String tle;

}
