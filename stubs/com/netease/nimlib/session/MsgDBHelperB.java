// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelperB (not served): the plain (SQL LIKE)
// search of the local messages, run over the in-memory message store (MsgDBHelper): a message matches when it is in
// the conversation (any without one), in the time range, of the listed types, subtypes and senders (any when none),
// and its text holds any (OR) or all (AND) of the keywords.
package com.netease.nimlib.session;

public class MsgDBHelperB {

    public static int getLocalMessagesCount(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams v2NIMMessageSearchExParams, java.lang.String text, long value, long value3) {
        return matching(v2NIMMessageSearchExParams, text, value, value3).size();
    }

    private static java.util.List<IMMessageImpl> matching(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams params, String conversationId, long endTime, long beginTime) {
        java.util.List<IMMessageImpl> found = new java.util.ArrayList<>();
        java.util.List<String> keywords = params.getKeywordList();
        boolean all = params.getKeywordMatchType() == com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType.V2NIM_SEARCH_KEYWORD_MATH_TYPE_ADD;
        for (IMMessageImpl message : MsgDBHelper.queryAllMessages()) {
            if (conversationId != null && !conversationId.isEmpty()
                    && !conversationId.equals(com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil.conversationId(message.getSessionId(), message.getSessionType()))) {
                continue;
            }
            if (message.getTime() < beginTime || (endTime > 0 && message.getTime() > endTime)) {
                continue;
            }
            if (params.getMessageTypes() != null && !params.getMessageTypes().isEmpty()) {
                boolean typeMatches = false;
                for (com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType type : params.getMessageTypes()) {
                    typeMatches |= message.getMsgType() != null && type.getValue() == message.getMsgType().getValue();
                }
                if (!typeMatches) {
                    continue;
                }
            }
            if (params.getMessageSubtypes() != null && !params.getMessageSubtypes().isEmpty() && !params.getMessageSubtypes().contains(message.getSubtype())) {
                continue;
            }
            if (params.getSenderAccountIds() != null && !params.getSenderAccountIds().isEmpty() && !params.getSenderAccountIds().contains(message.getFromAccount())) {
                continue;
            }
            if (keywords != null && !keywords.isEmpty()) {
                String text = message.getContent() == null ? "" : message.getContent();
                int hits = 0;
                for (String keyword : keywords) {
                    if (keyword != null && text.contains(keyword)) {
                        hits++;
                    }
                }
                if (all ? hits < keywords.size() : hits == 0) {
                    continue;
                }
            }
            found.add(message);
        }
        return found;
    }

    /** "?" repeated value times, joined by commas, for an SQL IN list. */
    public static java.lang.String repeatPlaceholders(int value) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < value; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
        }
        return placeholders.toString();
    }

    /** A page of the matches (end time, begin time, row offset): newest first when backward, else oldest first. */
    public static java.util.List<com.netease.nimlib.session.IMMessageImpl> searchLocalMessages(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams v2NIMMessageSearchExParams, long value, long value2, int value3, boolean enabled) {
        java.util.List<IMMessageImpl> found = matching(v2NIMMessageSearchExParams, v2NIMMessageSearchExParams.getConversationId(), value, value2);
        found.sort((a, b) -> enabled ? Long.compare(b.getTime(), a.getTime()) : Long.compare(a.getTime(), b.getTime()));
        int from = Math.min(Math.max(value3, 0), found.size());
        int limit = v2NIMMessageSearchExParams.getLimit() > 0 ? v2NIMMessageSearchExParams.getLimit() : found.size();
        return new java.util.ArrayList<>(found.subList(from, Math.min(found.size(), from + limit)));
    }
}
