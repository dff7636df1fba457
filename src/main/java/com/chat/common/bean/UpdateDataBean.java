/*
 * Classifies an update notice by exact type match: 3 friend apply, 4 club apply, 5 for
 * isNewerGuide, 6 for isEmo.
 */
package com.chat.common.bean;

public class UpdateDataBean {
    /**
     * 3:好友申请
     * 4:厅申请
     */
    public int type;

    public boolean isFriendApplyList() {
        return type == 3;
    }


    public boolean isClubApplyList() {
        return type == 4;
    }

    public boolean isNewerGuide() {
        return type == 5;
    }

    public boolean isEmo() {
        return type == 6;
    }
}
