/*
 * Describes one club level and builds its progress texts from the nested details, returning empty
 * strings when details is null.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class ClubLevelDetailBean {
    public int level;

    public String expire;

    public List<RewardItemBean> reward;

    public String name;

    public String decs;

    public LevelDetail details;

    public String icon;

    public String mbg;


    public String getCurrentProgressStr(String creator) {
        if (details != null) {
            return details.keep + "\n" + creator;
        }
        return "";
    }

    public String getTotalStr(String total) {
        if (details != null) {
            return details.total + "\n" + total;
        }
        return "";
    }

    /**
     * A null or zero-length expire means this is not the current level.
     */
    public boolean isCurrentLevel() {
        return !TextUtils.isEmpty(expire);
    }

    /**
     * Lights only when value equals total exactly, so a value past total stays unlit.
     */
    public boolean showLight() {
        return details != null && details.value == details.total;
    }

}
