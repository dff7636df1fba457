/*
 * Packs message-search parameters plus paging state into an opaque string token and unpacks it
 * again. encodeSearchParams writes the fields into a JSON object and Base64-encodes its UTF-8
 * bytes without line breaks. decodeSearchParams reverses both steps into a PageToken, rebuilding
 * the enums from their names. PageToken.matches compares a decoded token's filters with a fresh
 * params object, ignoring limit, the time bounds and the page index.
 */
package com.netease.nimlib.v2.getter;

import android.util.Base64;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchKeywordMathType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSearchStrategy;
import com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageTokenCodec {

    /**
     * Requires a non-null keyword match type, since its name() is written. Optional lists are
     * written only when non-null. org.json's put with a null value leaves conversationId out
     * entirely, and decode reads that back as null.
     */
    public static String encodeSearchParams(V2NIMMessageSearchExParams params, long pageTokenIndex, long upperTime, long lowerTime) throws JSONException {
        JSONObject json = new JSONObject();
        // 核心搜索参数
        json.put("conversationId", params.getConversationId());
        json.put("keywordMatchType", params.getKeywordMatchType().name());
        json.put("searchStartTime", params.getSearchStartTime());
        json.put("searchTimePeriod", params.getSearchTimePeriod());
        json.put("limit", params.getLimit());
        json.put("direction", params.getDirection());
        json.put("strategy",params.getStrategy());

        // 集合参数
        if (params.getKeywordList() != null) {
            json.put("keywordList", new JSONArray(params.getKeywordList()));
        }
        if (params.getSenderAccountIds() != null) {
            json.put("senderAccountIds", new JSONArray(params.getSenderAccountIds()));
        }

        // 消息类型列表
        if (params.getMessageTypes() != null) {
            JSONArray typesArray = new JSONArray();
            // Each type is stored by name, so decoding depends on the enum constant names staying
            // the same.
            for (V2NIMMessageType type : params.getMessageTypes()) {
                typesArray.put(type.name());
            }
            json.put("messageTypes", typesArray);
        }

        // 消息子类型列表
        if (params.getMessageSubtypes() != null) {
            JSONArray subtypesArray = new JSONArray();
            for (Integer subtype : params.getMessageSubtypes()) {
                // Null subtypes are skipped, so [1, null, 3] is stored as [1, 3] and decodes to a
                // two-element list.
                if(subtype != null) {
                    subtypesArray.put(subtype);
                }
            }
            json.put("messageSubtypes", subtypesArray);
        }

        // Both bounds are always written, so the required getLong reads in decode succeed for
        // tokens made here.
        json.put("upperTime", upperTime);
        json.put("lowerTime", lowerTime);

        // 分页控制
        json.put("nextPageTokenIndex", pageTokenIndex);

        // Base64编码
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }


    /**
     * 解码方法
     */
    public static PageToken decodeSearchParams(String encodedPageToken) throws JSONException {
        // Bad Base64 makes Base64.decode throw IllegalArgumentException. A missing required key
        // makes the get calls throw JSONException, and an unknown enum name makes valueOf throw
        // IllegalArgumentException.
        byte[] decodedBytes = Base64.decode(encodedPageToken, Base64.NO_WRAP);
        String jsonString = new String(decodedBytes, StandardCharsets.UTF_8);
        JSONObject json = new JSONObject(jsonString);

        PageToken pageToken = new PageToken();

        // 核心搜索参数
        pageToken.conversationId = json.optString("conversationId", null);
        // Required: unlike the list keys, which are checked with has, this and the other scalar
        // fields must be present.
        pageToken.keywordMatchType = V2NIMSearchKeywordMathType.valueOf(json.getString("keywordMatchType"));
        pageToken.searchStartTime = json.getLong("searchStartTime");
        pageToken.searchTimePeriod = json.getLong("searchTimePeriod");
        pageToken.limit = json.getInt("limit");
        pageToken.direction = V2NIMSearchDirection.valueOf(json.getString("direction"));
        pageToken.strategy = V2NIMSearchStrategy.valueOf(json.getString("strategy"));

        // 集合参数
        if (json.has("keywordList")) {
            pageToken.keywordList = parseStringList(json.getJSONArray("keywordList"));
        }
        if (json.has("senderAccountIds")) {
            pageToken.senderAccountIds = parseStringList(json.getJSONArray("senderAccountIds"));
        }

        // 消息类型列表
        if (json.has("messageTypes")) {
            JSONArray typesArray = json.getJSONArray("messageTypes");
            pageToken.messageTypes = new ArrayList<>();
            for (int i = 0; i < typesArray.length(); i++) {
                // Example: a stored ["V2NIM_MESSAGE_TYPE_TEXT"] becomes a list holding
                // V2NIM_MESSAGE_TYPE_TEXT; an absent key leaves messageTypes null rather than
                // empty.
                pageToken.messageTypes.add(V2NIMMessageType.valueOf(typesArray.getString(i)));
            }
        }

        if (json.has("messageSubtypes")) {
            JSONArray subtypesArray = json.getJSONArray("messageSubtypes");
            pageToken.messageSubtypes = new ArrayList<>();
            for (int i = 0; i < subtypesArray.length(); i++) {
                pageToken.messageSubtypes.add(subtypesArray.getInt(i));
            }
        }

        pageToken.upperTime = json.getLong("upperTime");
        pageToken.lowerTime = json.getLong("lowerTime");

        // 分页控制
        pageToken.nextPageTokenIndex = json.getLong("nextPageTokenIndex");

        return pageToken;
    }

    /**
     * 辅助方法：解析字符串列表
     */
    private static List<String> parseStringList(JSONArray jsonArray) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.getString(i));
        }
        return list;
    }

    /**
     * 搜索参数封装类
     */
    public static class PageToken {
        public V2NIMSearchDirection direction;
        public V2NIMSearchStrategy strategy;
        public String conversationId;
        public List<String> senderAccountIds;
        public List<String> keywordList;
        public V2NIMSearchKeywordMathType keywordMatchType;
        public List<V2NIMMessageType> messageTypes;
        public List<Integer> messageSubtypes;
        public long searchStartTime;
        public long searchTimePeriod;
        public int limit;
        /**
         * Package-private, unlike the other fields, so only code in this package reads the decoded
         * time bounds.
         */
        long upperTime;
        long lowerTime;
        public long nextPageTokenIndex;


        /**
         * Compares filters only. Example: a token made with limit 20 still matches params that ask
         * for limit 50 or another page, since limit, the time bounds and nextPageTokenIndex are
         * not compared. Lists compare by equals, so order matters and null differs from an empty
         * list.
         */
        public boolean matches(V2NIMMessageSearchExParams that) {
            return Objects.equals(conversationId, that.getConversationId()) &&
                    Objects.equals(keywordList, that.getKeywordList()) &&
                    keywordMatchType == that.getKeywordMatchType() &&
                    Objects.equals(senderAccountIds, that.getSenderAccountIds()) &&
                    Objects.equals(messageTypes, that.getMessageTypes()) &&
                    Objects.equals(messageSubtypes, that.getMessageSubtypes()) &&
                    searchStartTime == that.getSearchStartTime() &&
                    searchTimePeriod == that.getSearchTimePeriod() &&
                    direction == that.getDirection() &&
                    strategy == that.getStrategy();
        }
    }

}
