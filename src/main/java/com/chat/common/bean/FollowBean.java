/*
 * Follow state, where only the value 1 means followed.
 */
package com.chat.common.bean;

public class FollowBean {
    public int follow;

    public boolean isFollowed() {
        return follow == 1;
    }
}
