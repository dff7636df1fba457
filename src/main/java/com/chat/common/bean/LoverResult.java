/*
 * Holds rules, the pair's user data and level data, and finds level entries in grade by list
 * position or by matching level value.
 */
package com.chat.common.bean;

import java.util.List;

public class LoverResult {
    public List<RuleBean> rule;
    public LoverInfo lovers;
    public LevelDetail grade;

    public static class LoverInfo {
        /**
         * 当前邀请的用户信息
         */
        public UserInfoBean loverUserInfo;
        /**
         * 本人用户信息
         */
        public UserInfoBean userInfo;
        /**
         * 等级
         */
        public int level;
        public String date;
        public String lid;
        public String loverDays;
    }

    /**
     * 获取指定等级信息
     */
    public LevelDetail getLevel(int level) {
        // level is used as a list position, not matched against LevelDetail.level; with 3 entries,
        // level 3 or more gives null, while a negative level makes list.get throw.
        if (grade != null && grade.list != null) {
            if (level < grade.list.size()) {
                return grade.list.get(level);
            }
        }
        return null;
    }

    /**
     * Scans grade.list for the entry whose level equals grade.level and returns its position; no
     * match, or missing grade or list, returns 0, the same as a match in the first slot.
     */
    public int getLevelIndex() {
        if (grade != null) {
            List<LevelDetail> list = grade.list;
            if (list != null) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    if (grade.level == grade.list.get(i).level) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }
}
