package com.chat.common.bean;

import java.util.List;

/**
 * Room level support page: rules, trophy values, conditions per level, and whether an upgrade can
 * be applied for.
 */
public class RoomSupportResult {
    public static class RoomCondition {
        public int level;
        public String active;
        public String member;
        public String admin;
        public String owner;
        public List<PrivilegeBean> privilege;
        public List<Reward> reward;
        public String icon;

        public static class Reward {
            public String reward;
            public String trophy;

        }
    }
    public static class RoomTrophy {
        /**
         * thisWeek : 0
         * lastWeek : 0
         */

        public String thisWeek;
        public String lastWeek;

    }
    /**
     * rules : {"title":"Rule Notes","txt":["Level is calculated in real time and is updated every Monday.","Privileges are continuously upgraded with the increase of level and take effect immediately after upgrade.","Each room that meets the conditions can apply for one upgrade per round."]}
     */

    public RuleBean rules;
    public RoomTrophy roomTrophy;
    public List<RoomCondition> condition;
    public int level;
    public int isNext;

    /**
     * An upgrade can be applied for only when isNext is 1.
     */
    public boolean canApply(){
        return isNext == 1;
    }
}
