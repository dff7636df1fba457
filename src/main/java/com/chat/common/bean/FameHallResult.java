/*
 * Holds the fame hall rank list, the viewer's current rank, rules and privilege texts.
 */
package com.chat.common.bean;

import java.util.List;

public class FameHallResult {

    public RuleBean rule;

    public PrivConfig privConfig;

    public List<FameRankBean> list;

    public FameRankBean currentRank;

    public int showFame;

    /**
     * The animation shows only while showFame is 0. Any other value hides it.
     */
    public boolean showFameAnim() {
        return showFame == 0;
    }

    public static class PrivConfig {
        public List<ExplainBean> explain;

        public String title;

        public String subTitle;

    }

    public static class ExplainBean {
        public String name;

        public String icon;
    }


}
