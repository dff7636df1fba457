/*
 * Friend ids as longs, plus a flag where only 1 means friends.
 */
package com.chat.common.bean;

import java.util.List;

public class FriendListResult {
    public int isFriend;
    public List<Long> list;

    public boolean isFriend() {
        return isFriend == 1;
    }
}
