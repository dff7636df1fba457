/*
 * Online notice entry with a link, colour, level, animation and user summary; hasLink is false for
 * a null link and otherwise defers to Link.hasLink.
 */
package com.chat.common.bean;

public class UserOnlineBean {

    public int type;

    public Link link;

    public String clr;
    public int level;

    public long time;
    public AnimBean animate;
    public UserInfoSimpleBean userInfo;

    public MixBean mixData;

    public int offset;

    public boolean isOnline;


    public boolean hasLink() {
        return link != null && link.hasLink();
    }

    public static class MixBean {
        public String icon;
        public int[] size;
    }

}
