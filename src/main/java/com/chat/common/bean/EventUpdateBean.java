/*
 * Event that says which apply list changed. Type 1 matches isUpdateFriendApply and type 2 matches
 * isUpdateClubApply. The constructor sets the type, but the field stays public.
 */
package com.chat.common.bean;

public class EventUpdateBean {

    public static final int TYPE_FRIEND_APPLY = 1;

    public static final int TYPE_CLUB_APPLY = 2;

    public int type;

    public EventUpdateBean(int type) {
        this.type = type;
    }

    public boolean isUpdateClubApply(){
        return type == TYPE_CLUB_APPLY;
    }

    public boolean isUpdateFriendApply(){
        return type == TYPE_FRIEND_APPLY;
    }
}
