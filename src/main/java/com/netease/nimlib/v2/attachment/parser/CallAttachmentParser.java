/*
 * Turns the JSON text of a call message into a CallAttachment and returns null for any other
 * message type. Missing "type" and "status" keys read as 0. Any parse error is logged and yields
 * an UnknownAttachment that keeps the raw text.
 */
package com.netease.nimlib.v2.attachment.parser;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.model.V2NIMMessageCallDuration;
import com.netease.nimlib.v2.getter.AttachmentFactory;
import com.netease.nimlib.v2.message.attachment.impl.CallAttachment;
import com.netease.nimlib.v2.message.attachment.impl.UnknownAttachment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallAttachmentParser implements AttachmentFactory {
    @Override
    public V2NIMMessageAttachment createAttachment(@NonNull V2NIMMessageType type, String rawData) {
        if (type != V2NIMMessageType.V2NIM_MESSAGE_TYPE_CALL) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(rawData);
            int callType = jsonObject.optInt("type");
            // Stays null when the key is absent, which keeps an absent channel id distinct from an
            // empty string.
            String channelId = null;
            if (jsonObject.has("channelId")) {
                channelId = jsonObject.optString("channelId");
            }
            int callStatus = jsonObject.optInt("status");
            // Left null when "durations" is missing, while an array that is present but empty
            // yields an empty list.
            List<V2NIMMessageCallDuration> durations = null;

            JSONArray durationsJson = jsonObject.optJSONArray("durations");
            if (durationsJson != null) {
                durations = new ArrayList<>();
                for (int i = 0; i < durationsJson.length(); i++) {
                    JSONObject item = durationsJson.optJSONObject(i);
                    if (item == null) {
                        // Entries that are not JSON objects are skipped, so the list can be
                        // shorter than the JSON array.
                        continue;
                    }
                    String accid = item.optString("accid");
                    int duration = item.optInt("duration");
                    durations.add(new V2NIMMessageCallDuration(accid, duration));
                }
            }
            return new CallAttachment(callType, channelId, callStatus, durations);
        } catch (Throwable t) {
            // Throwable is caught, so runtime errors from malformed input also end in a logged
            // warning and the fallback attachment rather than a thrown exception.
            Logger.warn("V2NIMMessageCallAttachmentParser", "fromJson exception, e=" + t.getMessage());
            return new UnknownAttachment(rawData);
        }
    }
}
