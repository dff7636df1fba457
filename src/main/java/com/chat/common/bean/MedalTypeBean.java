/*
 * Groups medals under a category id; ids 1 and 2 select the two kinds the helpers test for.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : MedalTypeBean
 */
public class MedalTypeBean {

    /**
     * 1正常地址 2活动地址
     */
    public int cateid;

    public List<MedalBean> list;

    /**
     * Each helper matches one cateid exactly, so any other value makes both return false.
     */
    public boolean isAchievement() {
        return cateid == 1;
    }

    public boolean isActivity() {
        return cateid == 2;
    }
}
