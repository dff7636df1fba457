/*
 * Holds a call record: its type, channel id, status and a list of per-account call durations.
 * getRaw turns these into a JSON object with the keys type, channelId, status and durations.
 */
package com.netease.nimlib.v2.attachment.impl;

import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageCallAttachment;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallAttachmentImpl implements V2NIMMessageCallAttachment {

    private int type;

    private String channelId;

    private int status;

    /**
     * Held by reference and may be null. The no-argument constructor leaves it null, along with
     * channelId, and leaves both ints at 0.
     */
    private List<V2NIMMessageCallDuration> durations;

    public CallAttachmentImpl(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations) {
        this.type = type;
        this.channelId = channelId;
        this.status = status;
        this.durations = durations;
    }

    public CallAttachmentImpl(){

    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public List<V2NIMMessageCallDuration> getDurations() {
        return durations;
    }

    /**
     * A null durations list is written as an empty array. Each entry becomes an object with accid
     * and duration. Any exception is only logged, and whatever was put so far is still returned.
     * For example, a null element in the list throws at getAccountId, and the result then has
     * type, channelId and status but no durations key.
     */
    @Override
    public String getRaw() {
        JSONObject raw = new JSONObject();
        try {
            raw.put("type", type);
            raw.put("channelId", channelId);
            raw.put("status", status);
            JSONArray durationArray = new JSONArray();
            if (durations != null) {
                for (V2NIMMessageCallDuration duration : durations) {
                    JSONObject durationObject = new JSONObject();
                    durationObject.put("accid", duration.getAccountId());
                    durationObject.put("duration", duration.getDuration());
                    durationArray.put(durationObject);
                }
            }
            raw.put("durations", durationArray);
        } catch (Throwable t) {
            NimLogger.error("V2NIMMessageCallAttachment", "getRaw exception, e=" + t.getMessage());
        }
        return raw.toString();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public int getType() {
        return type;
    }
}
