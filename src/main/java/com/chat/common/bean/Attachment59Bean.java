/*
 * Holds a title and a list of reward entries, each with icon, title, description and a link.
 */
package com.chat.common.bean;

import java.util.List;

public class Attachment59Bean {
    public String tle;
    public List<RewardBean> list;

    public static class RewardBean {
        public String icon;
        public String tle;
        public String desc;
        public Link link;
    }
}
