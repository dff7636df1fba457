/*
 * Builds and parses conversation IDs of the form owner|type|target, where owner is the current
 * account ID from Account, type is the integer value of a V2NIMConversationType and target is a
 * user or team ID. Builders return null when the target, the type or the current account is
 * missing. Parsers split on the pipe and accept only exactly three parts with a non-empty owner
 * and target. isConversationIdValid and parseConversationId also require the owner to match the
 * current account when one is set, while conversationTargetId and conversationType do not. The
 * class also maps between V2NIMConversationType and the older SessionTypeEnum.
 */
package com.netease.nimlib.sdk.v2.utils;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.netease.nimlib.Account;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;

import java.util.Locale;

public final class V2NIMConversationIdUtil {

    private static final String TAG = "V2NIMConversationIdUtil";
    /**
     * This is a regex because String.split takes a pattern, and a bare pipe would match the empty
     * string between every character.
     */
    private static final String CONVERSATION_ID_SPLIT = "\\|";
    /**
     * The parts are owner, numeric type and target; with account u1, type value n and target t1,
     * the result is u1|n|t1.
     */
    private static final String CONVERSATION_ID_FORMAT = "%s|%d|%s";

    private V2NIMConversationIdUtil() {

    }

    /**
     * 会话ID转换方法
     *
     * @param targetId         目标账号ID，如接收消息的对方账号ID或群组ID
     * @param conversationType 会话类型
     */
    public static String conversationId(String targetId, V2NIMConversationType conversationType) {
        if (TextUtils.isEmpty(targetId) || conversationType == null) {
            return null;
        }
        String currentAccId = Account.getAccountId();
        if (TextUtils.isEmpty(currentAccId)) {
            return null;
        }
        // Locale.ENGLISH keeps the %d digits in ASCII whatever the device locale is.
        return String.format(Locale.ENGLISH, CONVERSATION_ID_FORMAT, currentAccId, conversationType.getValue(), targetId);
    }

    /**
     * 从会话ID获取 目标账号accountId/群Id
     *
     * @param conversationId 会话ID
     */
    public static String conversationTargetId(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        // String.split drops trailing empty strings, so u1|n| yields two parts and fails the
        // length check; a target that contains a pipe yields four parts and fails too.
        String[] split = conversationId.split(CONVERSATION_ID_SPLIT);
        if (split.length != 3) {
            return null;
        }
        if (TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[2])) {
            return null;
        }
        return split[2];
    }

    /**
     * 从会话ID获取会话类型
     *
     * @param conversationId 会话ID
     */
    public static V2NIMConversationType conversationType(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        String[] split = conversationId.split(CONVERSATION_ID_SPLIT);
        if (split.length != 3) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        if (TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[2])) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        // This catches Throwable, so a non-numeric type such as u1|x|t1 is logged and mapped to
        // UNKNOWN instead of being thrown; the owner is not compared with the current account
        // here.
        try {
            int conversationTypeValue = Integer.parseInt(split[1]);
            return V2NIMConversationType.typeOfValue(conversationTypeValue);
        } catch (Throwable e) {
            Logger.error(TAG, "conversationType error, conversationId=" + conversationId + ", e=" + e.getMessage());
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }

    /**
     * 判断是否为有效的会话ID
     *
     * @param conversationId 会话Id
     */
    public static boolean isConversationIdValid(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return false;
        }
        String[] split = conversationId.split(CONVERSATION_ID_SPLIT);
        if (split.length != 3) {
            return false;
        }
        // When no account is set, the owner check is skipped and any non-empty owner passes; when
        // one is set, u2|n|t1 fails for account u1.
        String currentAccId = Account.getAccountId();
        if (currentAccId != null && !currentAccId.equals(split[0])) {
            return false;
        }
        if (TextUtils.isEmpty(split[0])) {
            return false;
        }
        try {
            int conversationTypeValue = Integer.parseInt(split[1]);
            V2NIMConversationType conversationType = V2NIMConversationType.typeOfValue(conversationTypeValue);
            // A type that resolves to UNKNOWN counts as invalid; a non-numeric one is caught below
            // as a NumberFormatException.
            if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return !TextUtils.isEmpty(split[2]);
    }

    /**
     * 创建P2P的会话ID
     *
     * @param targetId 目标账号accountId
     */
    public static String p2pConversationId(String targetId) {
        // Follows the same null rules as conversationId: an empty target or no current account
        // gives null.
        return conversationId(targetId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
    }

    /**
     * 解析会话ID
     *
     * @param conversationId 会话Id
     * @return 会话ID 中的 目标accountId/群Id，以及类型
     */
    @Nullable
    public static Pair<String, SessionTypeEnum> parseConversationId(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        String[] split = conversationId.split(CONVERSATION_ID_SPLIT);
        if (split.length != 3) {
            return null;
        }
        // Makes the same owner and part checks as isConversationIdValid, but the caller gets the
        // target and the old session type instead of a boolean.
        String currentAccId = Account.getAccountId();
        if (currentAccId != null && !currentAccId.equals(split[0])) {
            return null;
        }
        if (TextUtils.isEmpty(split[0])) {
            return null;
        }
        if (TextUtils.isEmpty(split[2])) {
            return null;
        }
        try {
            int conversationTypeValue = Integer.parseInt(split[1]);
            V2NIMConversationType conversationType = V2NIMConversationType.typeOfValue(conversationTypeValue);
            if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN) {
                return null;
            }
            SessionTypeEnum sessionTypeV1 = sessionTypeV1(conversationType);
            // The type must also map to a usable SessionTypeEnum; None is treated as unparseable.
            if (sessionTypeV1 == null || sessionTypeV1 == SessionTypeEnum.None) {
                return null;
            }
            return new Pair<>(split[2], sessionTypeV1);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 转化为老版组件的会话类型
     */
    @Nullable
    public static SessionTypeEnum sessionTypeV1(@Nullable V2NIMConversationType conversationType) {
        // null maps to null, while UNKNOWN and any unlisted type map to SessionTypeEnum.None, so
        // callers must check for both.
        if (conversationType == null) {
            return null;
        }
        switch (conversationType) {
            case V2NIM_CONVERSATION_TYPE_UNKNOWN:
                return SessionTypeEnum.None;
            case V2NIM_CONVERSATION_TYPE_P2P:
                return SessionTypeEnum.P2P;
            case V2NIM_CONVERSATION_TYPE_TEAM:
                return SessionTypeEnum.Team;
            case V2NIM_CONVERSATION_TYPE_SUPER_TEAM:
                return SessionTypeEnum.SUPER_TEAM;
            default:
                return SessionTypeEnum.None;
        }
    }

    /**
     * 创建超大群的会话ID
     */
    public static String superTeamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
    }

    /**
     * 创建群的会话ID
     */
    public static String teamConversationId(String teamId) {
        return conversationId(teamId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
    }

    /**
     * 创建会话ID
     *
     * @param targetId        目标
     * @param sessionTypeEnum 目标类型
     */
    public static String conversationId(String targetId, SessionTypeEnum sessionTypeEnum) {
        // P2P, Team and SUPER_TEAM go through the typed builders; any other session type gets
        // null.
        switch (sessionTypeEnum) {
            case P2P:
                return p2pConversationId(targetId);
            case Team:
                return teamConversationId(targetId);
            case SUPER_TEAM:
                return superTeamConversationId(targetId);
            default:
                return null;
        }
    }

    /**
     * This is the inverse of sessionTypeV1 for the three supported types; null and every other
     * type become UNKNOWN.
     */
    public static V2NIMConversationType conversationType(SessionTypeEnum sessionTypeEnum) {
        if (sessionTypeEnum == null) {
            return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
        switch (sessionTypeEnum) {
            case P2P:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
            case Team:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
            case SUPER_TEAM:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM;
            default:
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
        }
    }
}
