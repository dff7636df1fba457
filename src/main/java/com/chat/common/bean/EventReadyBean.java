/*
 * Plain holder with an id, link, image, title text, an int time and a long date.
 */
package com.chat.common.bean;

public class EventReadyBean {
    public String aid;

    public Link link;

    public String img;

    public String tle;

    public int time;

    public long date;

}
