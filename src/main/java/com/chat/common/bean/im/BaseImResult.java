package com.chat.common.bean.im;

import android.text.TextUtils;

import com.google.gson.JsonElement;

/**
 * Parsed IM reply: C is a status code that the helper methods test, each against one fixed value,
 * D keeps the raw JSON payload for typed parsing later, and T carries acknowledgment ids.
 */
public class BaseImResult {

    public String A;
    public int C;
    public JsonElement D;
    public String E;
    public String R;
    public AckBean T;

    public static class AckBean {

        public String cid;
        public String uuid;
    }

    public boolean isSuccess() {
        // 0 is the only code treated as success.
        return C == 0;
    }

    public boolean liveRoomCost() {
        return C == 18003;
    }

    public boolean isTokenInvalid() {
        return C == 6;
    }

    public boolean isGoLink() {
        return C == 105;
    }

    public boolean isCommonDialog() {
        return C == 103;
    }

    public boolean isHeartPop() {
        return "h".equals(A);
    }

    /**
     * True only when T exists and its cid is non-empty; a T with only uuid set returns false.
     */
    public boolean needAck() {
        return T != null && !TextUtils.isEmpty(T.cid);
    }
}
