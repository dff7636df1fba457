/*
 * Reports whether the user follows a room and whether they belong to its team; both checks treat
 * only 1 as true.
 */
package com.chat.common.bean;

import java.util.List;

public class RoomRelationBean {

    /**
     * {"code":0,"data":{"follow":0,"isTeamMember":0}}
     */
    //是否关注  1:关注；0:未关注
    public int follow;
    //是否成员 1是member
    public int isTeamMember;
    public List<ActivityBannerBean> list;

    public boolean isFollow() {
        return follow == 1;
    }

    public boolean isMember() {
        return isTeamMember == 1;
    }
}
