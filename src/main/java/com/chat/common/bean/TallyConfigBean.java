/*
 * Configuration lists made of type entries and selectable time entries; each type entry has a
 * name, an icon, a background colour array and a numeric type, and each time entry carries its own
 * selected flag.
 */
package com.chat.common.bean;

import java.util.List;

public class TallyConfigBean {

    public List<TallyBean> typeConfig;
    public List<TallyTimeBean> timeConfig;

    public static class TallyBean {
        public String name;
        public String icon;
        public String[] bgColor;
        public int type;
    }

    public static class TallyTimeBean {
        public String name;
        public int time;
        public boolean isSelect;
    }
}
