/*
 * Holds one club member's role code and maps it to a label and an icon. Role 1 is read as creator,
 * 2 as admin and 3 as member.
 */
package com.chat.common.bean;

import android.content.Context;

import com.chat.common.R;

public class ClubMemberBean {
    /**
     * Action codes kept apart from the role field, although TYPE_ADMIN shares the value 2 with the
     * admin role.
     */
    public static final int TYPE_CANCEL_ADMIN = 1;
    public static final int TYPE_ADMIN = 2;

    public static final int TYPE_KICK = 3;
    public String clubId;
    public int role;

    public UserInfoBean userInfo;

    public boolean isSelect;

    /**
     * Any role other than 1 or 2, including 3 or an unset 0, falls back to the member label.
     */
    public String getRoleName(Context context) {
        if (isCreator()) {
            return context.getString(R.string.HIMME_TRANSLATE_APP_247);
        } else if (isAdmin()) {
            return context.getString(R.string.HIMME_TRANSLATE_APP_253);
        }
        return context.getString(R.string.HIMME_TRANSLATE_APP_248);
    }

    public int getRoleRes() {
        if (isCreator()) {
            return R.drawable.icon_club_creator;
        } else if (isAdmin()) {
            return R.drawable.icon_club_manager;
        }
        return R.drawable.icon_club_member;
    }

    public boolean isAdmin() {
        return role == 2;
    }

    public boolean isCreator() {
        return role == 1;
    }

    public boolean isMember() {
        return role == 3;
    }

    /**
     * Clearing admin always sets role 3 and does not restore an earlier role, so calling it with
     * false on a creator leaves role 3.
     */
    public void setAdmin(boolean admin) {
        if (admin) {
            role = 2;
        } else {
            role = 3;
        }
    }
}
