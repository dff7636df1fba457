// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoDBHelper (not served): the SDK's local user
// table, kept in memory for the process: user profiles by account (as UserMuteHelper and UserStore save them) and the
// sync time tags by name.
package com.netease.nimlib.user;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserInfoDBHelper {

    private static final Map<String, UserInfo> users = new LinkedHashMap<>();
    private static final Map<String, Object> timeTags = new HashMap<>();

    /** Keeps the profile as a UserInfo under its account. */
    static synchronized void save(UserInfoEntity entity) {
        UserInfo user = new UserInfo();
        user.account = entity.account;
        user.name = entity.name;
        user.avatar = entity.avatar;
        user.sign = entity.sign;
        user.gender = entity.gender;
        user.email = entity.email;
        user.birthday = entity.birthday;
        user.mobile = entity.mobile;
        user.serverExtension = entity.serverExtension;
        user.createTime = entity.createTime;
        user.updateTime = entity.updateTime;
        users.put(user.account, user);
    }

    /** Keeps an account with no profile yet; a stored profile stays. */
    static synchronized void saveAccount(String account) {
        if (!users.containsKey(account)) {
            UserInfo user = new UserInfo();
            user.account = account;
            users.put(account, user);
        }
    }

    /** Applies the profile tags present in the packet (UserInfoEntity's tags) to the stored user, made when missing. */
    static synchronized void update(String account, com.netease.nimlib.push.packet.property.PushPacket p, Long updateTime) {
        saveAccount(account);
        UserInfo user = users.get(account);
        if (p.has(3)) user.name = p.getString(3);
        if (p.has(4)) user.avatar = p.getString(4);
        if (p.has(5)) user.sign = p.getString(5);
        if (p.has(6)) user.gender = p.getInteger(6);
        if (p.has(7)) user.email = p.getString(7);
        if (p.has(8)) user.birthday = p.getString(8);
        if (p.has(9)) user.mobile = p.getString(9);
        if (p.has(10)) user.serverExtension = p.getString(10);
        if (p.has(16)) user.updateTime = p.getLong(16);
        if (updateTime != null && updateTime > 0) user.updateTime = updateTime;
    }

    /** The update time of each asked account that is stored. */
    public static synchronized java.util.Map<java.lang.String,java.lang.Long> getUpdateTimeTags(java.util.Set<java.lang.String> set) {
        Map<String, Long> tags = new HashMap<>();
        for (String account : set) {
            if (users.containsKey(account)) {
                tags.put(account, users.get(account).updateTime);
            }
        }
        return tags;
    }

    public static synchronized com.netease.nimlib.user.UserInfo queryUserInfo(java.lang.String account) {
        return users.get(account);
    }

    public static synchronized java.util.List<com.netease.nimlib.user.UserInfoEntity> queryUserInfo(java.util.List<java.lang.String> accounts) {
        List<UserInfoEntity> found = new ArrayList<>();
        for (String account : new java.util.LinkedHashSet<>(accounts)) {
            if (users.containsKey(account)) {
                found.add(users.get(account));
            }
        }
        return found;
    }

    public static synchronized java.util.Map<java.lang.String,com.netease.nimlib.user.UserInfo> queryUserInfoMapByAccountsWithNull(java.util.Set<java.lang.String> set) {
        java.util.Map<java.lang.String,com.netease.nimlib.user.UserInfo> map = new java.util.HashMap<>();
        if (set != null) {
            for (java.lang.String account : set) {
                map.put(account, users.get(account));
            }
        }
        return map;
    }

    /** Users whose name (enabled), account (enabled2) or mobile (enabled3) contains the keyword, ignoring case. */
    public static synchronized java.util.List<com.netease.nimlib.user.UserInfoEntity> searchUinfo(java.lang.String text, boolean enabled, boolean enabled2, boolean enabled3) {
        List<UserInfoEntity> found = new ArrayList<>();
        String keyword = text == null ? "" : text.toLowerCase();
        for (UserInfo user : users.values()) {
            if ((enabled && contains(user.name, keyword)) || (enabled2 && contains(user.account, keyword))
                    || (enabled3 && contains(user.mobile, keyword))) {
                found.add(user);
            }
        }
        return found;
    }

    private static boolean contains(String value, String keyword) {
        return value != null && value.toLowerCase().contains(keyword);
    }

    public static synchronized void updateTimeTag(java.lang.String text, java.lang.Object obj) {
        timeTags.put(text, obj);
    }
}
