/*
 * Holds a ratio and a list of users with ids and avatars; hasInfo reports whether any users are
 * present.
 */
package com.chat.common.bean;

import java.util.List;

public class LoveBellInfoBean {
    public int ratio;
    public List<UserInfo> list;

    /**
     * False both for a null list and for an empty one, so callers need only this single check.
     */
    public boolean hasInfo() {
        return list != null && list.size() > 0;
    }

    public static class UserInfo {
        public String userid;
        public String avatar;
    }
}
