// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.AccountListCodec (not served).
package com.netease.nimlib.session;

public class AccountListCodec {

    public static com.netease.nimlib.session.RecentContact2 buildRecentContact(com.netease.nimlib.session.IMMessageImpl iMMessageImpl) {
        return null;
    }



    public static java.util.List<java.lang.String> decode(java.lang.String text) {
        java.util.List<java.lang.String> list = new java.util.ArrayList<>();
        if (text == null || text.isEmpty()) {
            return list;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            list.addAll(java.util.Arrays.asList(text.split(",")));
        }
        return list;
    }

    public static void deleteMessages(java.util.List<com.netease.nimlib.v2.message.internal.MessageInfo> list, boolean enabled) {
    }

    // A map or list is written as JSON, anything else as its string form.
    public static java.lang.String encode(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof java.util.Map) {
            return new org.json.JSONObject((java.util.Map<?, ?>) obj).toString();
        }
        if (obj instanceof java.util.Collection) {
            return new org.json.JSONArray((java.util.Collection<?>) obj).toString();
        }
        return String.valueOf(obj);
    }

    // A session is named by its type value and account, joined by '|'.
    public static java.lang.String encode(com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType, java.lang.String account) {
        return (sessionType == null ? 0 : sessionType.getValue()) + "|" + account;
    }


    public static Object joinAccounts(java.util.List<java.lang.String> list) {
        return list == null ? null : new org.json.JSONArray(list).toString();
    }

    private static java.util.function.Predicate<com.netease.nimlib.sdk.msg.model.IMMessage> messageFilter;

    public static void setMessageFilter(java.util.function.Predicate<com.netease.nimlib.sdk.msg.model.IMMessage> obj) {
        messageFilter = obj;
    }

    public static com.netease.nimlib.session.RecentContactImpl updateRecentContact(com.netease.nimlib.session.IMMessageImpl iMMessageImpl) {
        return null;
    }

    public static com.netease.nimlib.session.RecentContact2 resetRecentContact(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, com.netease.nimlib.session.RecentContact2 recentContact2) {
        return null;
    }

    public static void decodeList(java.util.List<com.netease.nimlib.sdk.msg.model.SystemMessage> list) {
    }

    public static java.lang.String encodeAntiSpamOption(com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption nIMAntiSpamOption, java.lang.Long longValue, java.lang.Long longValue2) {
        return null;
    }

    public static java.lang.String encodeConfig(com.netease.nimlib.sdk.msg.model.CustomMessageConfig customMessageConfig, java.lang.String text, boolean enabled) {
        return null;
    }

    public static java.lang.String encodePushOption(com.netease.nimlib.sdk.msg.model.MemberPushOption memberPushOption) {
        return null;
    }

    public static java.lang.String mapToJson(java.util.Map<java.lang.String,java.lang.Object> map) {
        return map == null ? null : new org.json.JSONObject(map).toString();
    }
}
