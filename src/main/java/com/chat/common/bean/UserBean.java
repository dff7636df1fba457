/*
 * An applicant row: a non-empty id marks a club application, otherwise a friend application using
 * applyId.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class UserBean {
    public UserInfoBean userInfo;
    public String level;
    public String txt;
    public String value;
    public String reward;

    public String id;//家族申请
    public String applyId;//好友申请


    public static final int TYPE_FRIEND = 1;
    public static final int TYPE_CLUB = 2;


    /**
     * For example, id "" and applyId "42" gives "42" with type TYPE_FRIEND.
     */
    public String getApplyId() {
        return !TextUtils.isEmpty(id) ? id : applyId;
    }

    public int getApplyType() {
        return !TextUtils.isEmpty(id) ? TYPE_CLUB : TYPE_FRIEND;
    }

}
