/*
 * Records that an IPC binder died, along with its type and when it happened, and converts such
 * records to and from JSON. The public constructor stamps the event with the device clock and,
 * when server time is ready, an adjusted time. fromJson instead rebuilds an event through a
 * private constructor that keeps the stored values rather than taking new timestamps. The array
 * helpers run the single-object conversion on each element, skipping nulls and non-object entries.
 */
package com.netease.nimlib.ipc.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.util.CollectionUtils2;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description: binder异常死亡日志实体
 */
public class BinderDeadEvent implements Serializable {

    /**
     * Never null, because both constructors replace a null type with UNKNOWN.
     */
    @NonNull
    private final BinderDeadType type;

    /**
     * 端上系统时间 ms
     */
    private final long localTimestamp;

    /**
     * 是否服务端矫正时间
     */
    private final boolean isNtp;

    /**
     * 矫正后时间 ms
     */
    private final long time;

    public BinderDeadEvent(BinderDeadType type){
        this.type = type == null ? BinderDeadType.UNKNOWN : type;
        this.localTimestamp = System.currentTimeMillis();
        // isNtp is computed first and passed into getAdjustedTime, so the stored time is derived
        // from the same flag that is stored.
        this.isNtp = ServerTimeUtil.isServerTimeReady();
        this.time = ServerTimeUtil.getAdjustedTime(isNtp, localTimestamp);
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type is stored as its numeric code, which fromJson maps back through
            // BinderDeadType.fromCode.
            jsonObject.put("type", type.getCode());
            jsonObject.put("localTimestamp", localTimestamp);
            jsonObject.put("isNtp", isNtp);
            jsonObject.put("time", time);
        } catch (Throwable e) {
            // Any failure is logged and the object built so far is returned, so callers may get
            // JSON that lacks the later keys.
            Logger.error("NIMBinderDeadEvent", "toJson error. " + e);
        }
        return jsonObject;
    }

    @Nullable
    public static BinderDeadEvent fromJson(final JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // Missing keys fall back to UNKNOWN type, 0 timestamps and false isNtp. An unrecognised
        // code such as 9 also becomes UNKNOWN through fromCode.
        BinderDeadType type = BinderDeadType.UNKNOWN;
        if (jsonObject.has("type")) {
            int typeValue = jsonObject.optInt("type", type.getCode());
            type = BinderDeadType.fromCode(typeValue);
        }

        long localTimestamp = 0L;
        if (jsonObject.has("localTimestamp")) {
            localTimestamp = jsonObject.optLong("localTimestamp");
        }

        boolean isNtp = false;
        if (jsonObject.has("isNtp")) {
            isNtp = jsonObject.optBoolean("isNtp");
        }

        long time = 0L;
        if (jsonObject.has("time")) {
            time = jsonObject.optLong("time");
        }

        return new BinderDeadEvent(type, localTimestamp, isNtp, time);
    }



    @NonNull
    public static JSONArray toJsonArray(Collection<BinderDeadEvent> eventList) {
        JSONArray jsonArray = new JSONArray();
        // Null or empty input gives an empty array, never null.
        if (CollectionUtils2.isNullOrEmpty(eventList)) {
            return jsonArray;
        }

        for (BinderDeadEvent event : eventList) {
            if (event != null) {
                jsonArray.put(event.toJson());
            }
        }
        return jsonArray;
    }

    @NonNull
    public static LinkedList<BinderDeadEvent> fromJsonArray(JSONArray jsonArray) {
        // Null input gives an empty list, never null.
        if (jsonArray == null) {
            return new LinkedList<>();
        }

        LinkedList<BinderDeadEvent> resultList = new LinkedList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // Entries that are not JSON objects, such as numbers or nulls, are skipped rather than
            // failing the whole array.
            if (jsonObject == null) {
                continue;
            }
            BinderDeadEvent event = fromJson(jsonObject);
            if (event != null) {
                resultList.add(event);
            }
        }
        return resultList;
    }

    /**
     * 保留构造方法，仅由 fromJson 使用
     */
    private BinderDeadEvent(BinderDeadType type, long localTimestamp, boolean isNtp, long time) {
        this.type = type == null ? BinderDeadType.UNKNOWN : type;
        this.localTimestamp = localTimestamp;
        this.isNtp = isNtp;
        this.time = time;
    }
}
