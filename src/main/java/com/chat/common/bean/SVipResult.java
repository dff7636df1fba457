/*
 * Holds a response with a level, a point total, rule and description entries, a list of SVipBean
 * items, and broadcast lines that pair a user with a text.
 */
package com.chat.common.bean;

import java.util.List;

public class SVipResult {
    public int level;
    public long point;
    public List<RuleBean> description;
    public List<SVipBean> list;
    public RuleBean rule;
    public List<VipBroadcastBean> broadcast;

    public static class VipBroadcastBean {
        public UserInfoSimpleBean userInfo;
        public String txt;

        public VipBroadcastBean(UserInfoSimpleBean userInfo, String txt) {
            this.userInfo = userInfo;
            this.txt = txt;
        }
    }
}
