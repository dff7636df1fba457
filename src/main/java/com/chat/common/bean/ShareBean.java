/*
 * Holds share content as image, url, text and tle strings.
 */
package com.chat.common.bean;

public class ShareBean {

    public String img;
    public String url;
    public String txt;
    public String tle;
}
