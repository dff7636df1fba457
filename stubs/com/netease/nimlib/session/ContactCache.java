// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.ContactCache (not served): the names shown for a
// sender in a session, cached in memory by session, session type and account. A name is the friend alias, else the
// cached name, else the name looked up: the member's team nick in a team, else the user's profile name
// (TeamDBHelper, SuperTeamDBHelper, UserInfoDBHelper). A refresh drops the cached names. No local message id is
// chosen here (0: the message store gives one when it stores the message).
package com.netease.nimlib.session;

import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamMemberInfo;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamMemberInfo;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoDBHelper;

import java.util.HashMap;
import java.util.Map;

public class ContactCache {

    private static final com.netease.nimlib.session.ContactCache instance = new ContactCache();

    private final Map<String, String> names = new HashMap<>();

    public static com.netease.nimlib.session.ContactCache getInstance() {
        return instance;
    }

    private static String key(String sessionId, SessionTypeEnum sessionType, String account) {
        return sessionType + "/" + sessionId + "/" + account;
    }

    private static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public synchronized void refresh() {
        names.clear();
    }

    public synchronized java.lang.CharSequence getCachedName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return names.get(key(text, sessionTypeEnum, text2));
    }

    public java.lang.String getDisplayName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        String alias = queryAlias(text, sessionTypeEnum, text2);
        return isEmpty(alias) ? getNickName(text, sessionTypeEnum, text2) : alias;
    }

    public long getMessageId(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return 0;
    }

    public java.lang.String getNickName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        CharSequence cached = getCachedName(text, sessionTypeEnum, text2);
        return isEmpty(cached) ? queryName(text, sessionTypeEnum, text2) : cached.toString();
    }

    public java.lang.String queryAlias(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        return FriendAliasHelper.getAlias(text2);
    }

    public java.lang.String queryName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2) {
        if (sessionTypeEnum == SessionTypeEnum.Team) {
            TeamMemberInfo member = TeamDBHelper.queryTeamMember(text, text2);
            if (member != null && !isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        } else if (sessionTypeEnum == SessionTypeEnum.SUPER_TEAM) {
            SuperTeamMemberInfo member = SuperTeamDBHelper.queryTeamMember(text, text2);
            if (member != null && !isEmpty(member.getTeamNick())) {
                return member.getTeamNick();
            }
        }
        UserInfo user = UserInfoDBHelper.queryUserInfo(text2);
        return user == null ? null : user.getName();
    }

    public synchronized void saveName(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text2, java.lang.String text3, boolean enabled) {
        names.put(key(text, sessionTypeEnum, text2), text3);
    }
}
